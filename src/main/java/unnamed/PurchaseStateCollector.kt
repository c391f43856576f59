/*
 * A ValueCollector that wraps a downstream collector and handles each emitted value according to
 * the byte `kind` fixed at construction. Kinds 0, 1, 4, 5, 6, 7 and 27 convert the value: billing
 * states become UI states, product groups become purchase options, and sticker results are
 * rewrapped. Kinds 2, 3, 8 to 26 and 28, and every unlisted kind, forward only values of one type
 * and drop all others. Each emit call passes at most one value downstream, and the casts in the
 * converting branches throw if upstream sends a different type.
 */
package unnamed

import com.android.inputmethod.latin.settings.SettingsValues
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.dalriro.keyboard.theme.leds.keyscafe.R

// One collector for many flows: `kind` selects whether a value is mapped, filtered or forwarded downstream.
class PurchaseStateCollector(@JvmField val collector: ValueCollector, @JvmField val kind: Byte) : ValueCollector {

    /**
     * The owner argument is ignored and kind is always 1, so a collector built this way turns
     * product groups into purchase options.
     */
    constructor(collector: ValueCollector, owner: PurchaseViewModel) : this(collector, 1)

    /**
     * Suspends only while the downstream emit runs, and emits nothing when a filtering branch
     * rejects the value.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The mapping uses the constant's ordinal, so the declaration order of
                // BillingPurchaseState matters: ordinal 2 becomes STATE_PENDING, and reordering
                // the enum would change the result without any error. An ordinal above 4 throws
                // NoWhenBranchMatchedException.
                val state = when ((value as BillingPurchaseState).ordinal) {
                    0 -> PurchaseUiState.STATE_LOADING
                    1 -> PurchaseUiState.STATE_UNPURCHASED
                    2 -> PurchaseUiState.STATE_PENDING
                    3 -> PurchaseUiState.STATE_PURCHASED
                    4 -> PurchaseUiState.STATE_PURCHASED_AND_ACKNOWLEDGED
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(state)
            }

            1 -> {
                val groups = value as List<ProductGroup>
                // An empty group list produces EmptyInitial rather than a loaded state with no
                // options.
                var result: Any = EmptyInitial
                if (groups.isNotEmpty()) {
                    // Each offer of each group becomes one FeatureItem that also carries its
                    // group's id, name and description. Groups with 2 and 3 offers give 5 items,
                    // kept in group order and then offer order.
                    val options = buildList {
                        addAll(groups.map { group ->
                            group.offers.map { offer ->
                                FeatureItem(
                                    group.productId,
                                    offer.basePlanId,
                                    offer.offerId,
                                    offer.offerToken,
                                    offer.formattedPrice,
                                    offer.billingPeriod,
                                    offer.recurrenceMode,
                                    group.name,
                                    group.description,
                                    offer.priceCurrencyCode,
                                    offer.hasFreeTrial,
                                    offer.freeTrialDays
                                )
                            }
                        }.flatten())
                    }
                    // Chooses the title and renewal string resources from the billing period. A
                    // null period means a one-time purchase, while a non-null period not listed
                    // here leaves both fields as they were.
                    for (option in options) {
                        val period = option.billingPeriod
                        if (period == BillingPeriod.P3D) {
                            option.titleRes = R.string.feature_purchase_for_P3D
                            option.renewalRes = R.string.feature_purchase_recurrence_P3D
                        } else if (period == BillingPeriod.P1W) {
                            option.titleRes = R.string.feature_purchase_for_P1W
                            option.renewalRes = R.string.feature_purchase_recurrence_P1W
                        } else if (period == BillingPeriod.P2W) {
                            option.titleRes = R.string.feature_purchase_for_P2W
                            option.renewalRes = R.string.feature_purchase_recurrence_P2W
                        } else if (period == BillingPeriod.P1M) {
                            option.titleRes = R.string.feature_purchase_for_P1M
                            option.renewalRes = R.string.feature_purchase_recurrence_P1M
                        } else if (period == BillingPeriod.P3M) {
                            option.titleRes = R.string.feature_purchase_for_P3M
                            option.renewalRes = R.string.feature_purchase_recurrence_P3M
                        } else if (period == BillingPeriod.P6M) {
                            option.titleRes = R.string.feature_purchase_for_P6M
                            option.renewalRes = R.string.feature_purchase_recurrence_P6M
                        } else if (period == BillingPeriod.P1Y) {
                            option.titleRes = R.string.feature_purchase_for_P1Y
                            option.renewalRes = R.string.feature_purchase_recurrence_P1Y
                        } else if (period == null) {
                            option.titleRes = R.string.feature_purchase_forever
                            option.renewalRes = R.string.feature_purchase_no_renewal
                        }
                        // Recurrence mode 3 never renews.
                        if (option.recurrenceMode == 3) {
                            // This runs after the period branches, so it overrides whatever
                            // renewal text they chose, including for periodic offers.
                            option.renewalRes = R.string.feature_purchase_no_renewal
                        }
                    }
                    result = LoadedUiState(options)
                }
                collector.emit(result)
            }

            // Values of any other type are dropped without emitting.
            2 -> if (value is PurchaseRequest) collector.emit(value)

            3 -> if (value is PurchaseEvent) collector.emit(value)

            4 -> {
                // The cast only checks the type; the event is then discarded and ActiveState is
                // emitted in its place.
                value as PurchaseEvent
                collector.emit(ActiveState)
            }

            // The settings object becomes the data of a loaded state.
            5 -> collector.emit(LoadedUiState(value as SettingsValues))

            // A loaded result's RemoteStickerEntity list is mapped one to one into StickerWrapper
            // items in a read-only list, and EmptyInitial passes through. Any other ResultBase is
            // cast to FailureResult and rebuilt with the same exception, so any other subtype
            // throws ClassCastException.
            6 -> {
                collector.emit(
                    when (val resultBase = value as ResultBase) {
                        is LoadedUiState ->
                            LoadedUiState(
                                (resultBase.data as Iterable<RemoteStickerEntity>)
                                    .map { StickerWrapper(it) }.toReadOnlyList()
                            )
                        is EmptyInitial -> EmptyInitial
                        else -> FailureResult((resultBase as FailureResult).exception)
                    }
                )
            }

            // Same mapping as kind 6, from a separate upstream flow.
            7 -> {
                collector.emit(
                    when (val resultBase = value as ResultBase) {
                        is LoadedUiState ->
                            LoadedUiState(
                                (resultBase.data as Iterable<RemoteStickerEntity>)
                                    .map { StickerWrapper(it) }.toReadOnlyList()
                            )
                        is EmptyInitial -> EmptyInitial
                        else -> FailureResult((resultBase as FailureResult).exception)
                    }
                )
            }

            // Kinds 8 through 26 each let exactly one event type through and silently drop
            // everything else.
            8 -> if (value is StickerDownloadEvent) collector.emit(value)
            9 -> if (value is StickerPreviewEvent) collector.emit(value)
            10 -> if (value is StickerShareEvent) collector.emit(value)
            11 -> if (value is StickerErrorEvent) collector.emit(value)
            12 -> if (value is ThemeApplyEvent) collector.emit(value)
            13 -> if (value is ThemePreviewEvent) collector.emit(value)
            14 -> if (value is ThemeDownloadEvent) collector.emit(value)
            15 -> if (value is ThemeDeleteEvent) collector.emit(value)
            16 -> if (value is ThemeShareEvent) collector.emit(value)
            17 -> if (value is ThemeFavoriteEvent) collector.emit(value)
            18 -> if (value is ThemeErrorEvent) collector.emit(value)
            19 -> if (value is ThemeUnlockEvent) collector.emit(value)
            20 -> if (value is ThemeEditEvent) collector.emit(value)
            21 -> if (value is ThemeSearchEvent) collector.emit(value)
            22 -> if (value is SettingsOpenEvent) collector.emit(value)
            23 -> if (value is SettingsResetEvent) collector.emit(value)
            24 -> if (value is SettingsToastEvent) collector.emit(value)
            25 -> if (value is SettingsNavigateEvent) collector.emit(value)
            26 -> if (value is SettingsDialogEvent) collector.emit(value)
            // Emits only the unwrapped value, not the BooleanHolder itself.
            27 -> collector.emit((value as BooleanHolder).value)
            // Kind 28 forwards PurchaseResult. Any kind not handled above, including negative
            // bytes, falls to the else branch and forwards only PurchaseState values.
            28 -> if (value is PurchaseResult) collector.emit(value)
            else -> if (value is PurchaseState) collector.emit(value)
        }
    }
}
