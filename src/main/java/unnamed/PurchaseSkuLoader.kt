/*
 * Runs billing work for a PurchaseViewModel as one of two bodies chosen by variant; q makes a
 * fresh copy through p and starts it with u(Unit). Variant 0 logs the primary then secondary skus
 * and collects a CompositionRunner over their product states into a PurchaseViewModelTask; variant
 * 1 asks the model's billing to fetch the "iap_pro" product. Both set invoked before their one
 * suspending call, so a resumed u only checks the result and returns Unit.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PurchaseSkuLoader(
    val model: PurchaseViewModel,
    continuation: oz0?,
    // Selects which of the merged coroutine bodies runs.
    val variant: Byte
) : SuspendLambdaAdapter(2, continuation), Function2Adapter {
    var invoked: Boolean = false

    /**
     * Builds a new instance with the same model and variant; value is not kept.
     */
    override fun p(continuation: oz0?, value: Any?): oz0 {
        return when (variant.toInt()) {
            0 -> PurchaseSkuLoader(model, continuation, 0)
            else -> PurchaseSkuLoader(model, continuation, 1)
        }
    }

    override fun q(scope: Any?, continuation: Any?): Any? {
        val receiver = scope as n11?
        val completion = continuation as oz0?
        return when (variant.toInt()) {
            0 -> (p(completion, receiver) as PurchaseSkuLoader).u(Unit)
            else -> (p(completion, receiver) as PurchaseSkuLoader).u(Unit)
        }
    }

    override fun u(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Primary skus come first, then secondary ones, and the source array below
                    // follows this order.
                    val purchases = model.primarySkus + model.secondarySkus
                    Log.d("debugPurchase", "sku=${purchases.joinToString(",")}")
                    // A sku whose productStates lookup gives null fails the non-null cast and
                    // throws before anything is collected.
                    val purchasesLoader = purchases.map { sku ->
                        ContinuationResult(
                            ContinuationResult(model.billing.productStates[sku] as pn6, 1),
                            2
                        )
                    }.toTypedArray<ec2>()
                    val combined = CompositionRunner(purchasesLoader, 0)
                    val collector = PurchaseViewModelTask(model, null, 0)
                    invoked = true
                    if (FlowCalls.collect(combined, collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val billing = model.billing
                    invoked = true
                    // Completes with Unit whether fetchProduct returns directly or resumes later.
                    if (billing.fetchProduct("iap_pro", this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
