package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.work.impl.constraints.ConstraintsState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The library types and calls of ResumableCoroutine2's blocks under the tree's names: DataStore's
// preferences edit (blocks 3, 4, 16), Compose's gesture loop and scroll (7, 14), a callback flow's
// awaitClose (10, 27), WorkManager's network constraint timeout (15), an animation's spec, and the
// interstitial load of block 2 (the tree's body of AdRepository2.loadAd) on the ads SDK.

/** The drag stopped (the drag node's stop event, as the drag loop of BillingCoroutine kind 4 names it). */
typealias StopEvent = UpdateEvent

typealias MutablePreferences = androidx.datastore.preferences.core.MutablePreferences
typealias PreferencesKey = Preferences.Key<*>
typealias GestureScope = PointerInputScope
typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState
typealias InputPriority = MutatePriority
typealias Logger = androidx.work.Logger
typealias ConstraintFailure = ConstraintsState.ConstraintsNotMet
typealias DelayHelpers = Delays
typealias Emitter = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias AnimationConfig = AnimationSpec<Float>

/** Mutable preferences holding the entries of map (frozen: it takes no edits). */
fun MutablePreferences(map: Map<Preferences.Key<*>, Any>, frozen: Boolean): MutablePreferences {
    val preferences = mutablePreferencesOf()
    @Suppress("UNCHECKED_CAST")
    for ((key, value) in map) preferences[key as Preferences.Key<Any>] = value
    return if (frozen) preferences.toPreferences() as MutablePreferences else preferences
}

/** The preferences' entries (the library's internal map, read through asMap). */
val MutablePreferences.preferencesMap: Map<Preferences.Key<*>, Any> get() = asMap()

/**
 * A preferences DataStore and the flag that marks an edit running on this thread (an edit started
 * from within an edit's callback would deadlock).
 */
class DataStoreWrapper(@JvmField val dataStore: DataStore<Preferences>) {
    @JvmField
    val threadLocal: ThreadLocal<Boolean> = ThreadLocal()
}

/** updateData with one of the tree's suspend blocks as the transform, with the caller's continuation. */
fun DataStore<Preferences>.updateData(transform: Any?, continuation: Continuation<Any?>): Any? =
    suspend { updateData { current -> callSuspend(transform, current) as Preferences } }.startCoroutineUninterceptedOrReturn(continuation)

/** Flow.first with the caller's continuation. */
object FlowHelpers {
    @JvmStatic
    fun first(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The standard library's Intrinsics.areEqual under the tree's name. */
object Intrinsics {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** Reaching code after a call that never returns (a Nothing result). */
object NothingValue {
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException()
}

/** ProducerScope.awaitClose with the block run on close, with the caller's continuation. */
object ProduceHelpers {
    @JvmStatic
    fun awaitClose(scope: kotlinx.coroutines.channels.ProducerScope<Any?>?, onClose: Function0<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { scope!!.awaitClose { onClose.invoke() } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** ScrollableState.scroll at the given priority with a tree block (run on the scroll scope). */
fun ScrollableState.scroll(priority: MutatePriority, block: Any?, continuation: Continuation<Any?>): Any? =
    suspend { scroll(priority) { callSuspend(block, this) } }.startCoroutineUninterceptedOrReturn(continuation)

/** WorkManager's log tag of its network-request constraint controller. */
object ConstraintControllerLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

/** The ads SDK's request builder (block 2 builds a plain request). */
fun AdRequestBuilder(kind: Byte): AdRequest.Builder = AdRequest.Builder()

/** The request built from builder. */
fun AdRequestData(builder: AdRequest.Builder): AdRequest = builder.build()

/**
 * Resumes the interstitial load with its outcome as InterstitialAdLoader reads it: the loaded ad,
 * or the SDK's error code and message.
 */
class InterstitialLoadCallback(private val continuation: SafeContinuation) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        continuation.resume(AdResult.Success(ad))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        continuation.resume(AdResult.Error(error.code, error.message))
    }
}

/**
 * The edit step of a preferences edit (block 16 runs it on the copy of the current preferences):
 * the tree's transform block, called with the preferences and the continuation.
 */
class PreferencesEditAction(private val transform: Any?, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? =
        SuspendLambdaBase.asFunction2(transform).invoke(preferences, continuation)
}
