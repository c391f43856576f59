package unnamed

// The values the view models' event and state flows carry, as PurchaseStateCollector tells them
// apart (by type) or maps them.

/** A purchase's state as the billing data source reports it, by ordinal: loading first. */
enum class BillingPurchaseState {
    LOADING,
    UNPURCHASED,
    PENDING,
    PURCHASED,
    PURCHASED_AND_ACKNOWLEDGED,
}

/** A product and its offers, as the purchase screen lists them. */
class ProductGroup(
    @JvmField val productId: String?,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val offers: List<ProductOffer>,
)

/** One offer of a product: its plan, price and billing period. */
class ProductOffer(
    @JvmField val basePlanId: String?,
    @JvmField val offerId: String?,
    @JvmField val offerToken: String?,
    @JvmField val formattedPrice: String?,
    @JvmField val billingPeriod: BillingPeriod?,
    @JvmField val recurrenceMode: Int,
    @JvmField val priceCurrencyCode: String?,
    @JvmField val hasFreeTrial: Boolean,
    @JvmField val freeTrialDays: Int,
)

/** A remote sticker pack as the sticker screen lists it. */
class StickerWrapper(@JvmField val sticker: com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity)

/** A flag and its second state (the consent status), of which only the flag is passed on. */
class BooleanHolder(@JvmField val value: Boolean, @JvmField val second: Boolean)

/** The purchase screen is active. */
object ActiveState

open class PurchaseEvent
open class PurchaseResult
open class PurchaseState

open class StickerDownloadEvent
open class StickerPreviewEvent
open class StickerShareEvent
open class StickerErrorEvent

open class ThemeApplyEvent
open class ThemePreviewEvent
open class ThemeDownloadEvent
open class ThemeDeleteEvent
open class ThemeShareEvent
open class ThemeFavoriteEvent
open class ThemeErrorEvent
open class ThemeUnlockEvent
open class ThemeEditEvent
open class ThemeSearchEvent

open class SettingsOpenEvent
open class SettingsResetEvent
open class SettingsToastEvent
open class SettingsNavigateEvent
open class SettingsDialogEvent

/** A read-only copy of the items, as a list. */
fun <T> Iterable<T>.toReadOnlyList(): List<T> = toList()
