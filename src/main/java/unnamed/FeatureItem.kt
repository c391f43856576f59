package unnamed

/** One purchase option: an offer of a product, as the purchase screen lists it. */
class FeatureItem(
    @JvmField val productId: String?,
    @JvmField val basePlanId: String?,
    @JvmField val offerId: String?,
    @JvmField val offerToken: String?,
    @JvmField val formattedPrice: String?,
    @JvmField val billingPeriod: BillingPeriod?,
    @JvmField val recurrenceMode: Int,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val priceCurrencyCode: String?,
    @JvmField val hasFreeTrial: Boolean,
    @JvmField val freeTrialDays: Int,
) {
    @JvmField var titleRes: Int = 0
    @JvmField var renewalRes: Int = 0

    /** The Play product type the purchase screen tells its wording by: "subs" for an option with a billing period. */
    @JvmField val productType: String = if (billingPeriod != null) "subs" else "inapp"

    /** A sale the purchase screen shows on the option's card (its price before, the discount); nothing in the tree sets one. */
    @JvmField var onSale: Boolean = false
    @JvmField var originalPrice: String? = null
    @JvmField var discountPercent: Int? = null
}
