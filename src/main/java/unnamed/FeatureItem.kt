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
}
