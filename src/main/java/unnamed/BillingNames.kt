package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The billing library's classes under the tree's names (BillingCoroutine kinds 0 and 1 inline
// BillingFlowParams.Builder.build() and BillingDataSource's purchase handling).
typealias BillingFlowParamsBuilder = BillingFlowParams.Builder
typealias SubscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams
typealias SubscriptionUpdateBuilder = BillingFlowParams.SubscriptionUpdateParams.Builder
typealias ProductDetailsParams = BillingFlowParams.ProductDetailsParams
typealias AcknowledgeParams = AcknowledgePurchaseParams
typealias BillingOutcome = BillingResult

/** The billing library's immutable list (its shaded ImmutableList): a copy that does not change. */
open class ImmutableItemList(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmStatic
        fun copyOf(items: Collection<*>): ImmutableItemList = ImmutableItemList(ArrayList(items))
    }
}

/** The billing library's empty immutable list. */
object RegularItemList {
    @JvmField
    val EMPTY = ImmutableItemList(emptyList())
}

/** Completes its deferred with the client's answer to an acknowledgement. */
class AcknowledgeListener : AcknowledgePurchaseResponseListener {
    @JvmField
    var deferred: CompletableDeferred<Any?>? = null

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        deferred!!.complete(result)
    }
}

/** The standard library's require() failure under the tree's name. */
object ArgumentFailures {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Drops a value (the result of a log call). */
object LogResults {
    @JvmStatic
    fun ignore(value: Int) {
    }
}

/** The standard library's COROUTINE_SUSPENDED under the tree's name. */
object CoroutineSingleton {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** kotlinx.coroutines' CompletableDeferred() and the standard library's Intrinsics helpers. */
object CoreHelpers {
    @JvmStatic
    fun completableDeferred(): CompletableDeferred<Any?> = CompletableDeferred()

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun <T : Throwable> sanitizeStackTrace(throwable: T, className: String): T {
        // Drops the frames up to and including the helper class, as Intrinsics does.
        val trace = throwable.stackTrace
        val last = trace.indexOfLast { it.className == className }
        throwable.stackTrace = trace.copyOfRange(last + 1, trace.size)
        return throwable
    }
}

/** StateFlow.emit, called with the caller's continuation (a state flow's emit never suspends). */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.emit(value: T, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** Deferred.await, called with the caller's continuation. */
fun <T> kotlinx.coroutines.Deferred<T>.await(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)
