package unnamed

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.yield

/*
 * The names StickerExtractionHandler.kt uses. Its variant 0 is kotlinx.coroutines' combine
 * collector (each flow's value is sent to the result channel as an indexed value, then the
 * collector yields); variant 1 takes the sticker extraction's state into the sticker panel.
 */

/** A flow collector's emit in its compiled form, taking the caller's continuation. */
interface StickerExtractionEmitter {
    fun emit(value: Any?, continuation: CoroutineContinuation): Any?
}

/** The continuation of StickerExtractionHandler's emit: when resumed it calls emit again. */
class StickerExtractionContinuation(
    @JvmField val owner: StickerExtractionHandler,
    completion: CoroutineContinuation?,
) : ContinuationCore(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

/** The channel combine's collectors send to (kotlinx's SendChannel and Channel). */
typealias SendPort = SendChannel<Any?>

typealias ChannelBuffer = kotlinx.coroutines.channels.Channel<Any?>

/** SendChannel.send with the caller's continuation. */
fun SendChannel<Any?>.send(frame: CoroutineContinuation, item: Any?): Any? =
    suspend { send(item) }.startCoroutineUninterceptedOrReturn(frame)

/** A value tagged with the index of the flow it came from (the standard library's IndexedValue). */
typealias IndexedItem = IndexedValue<Any?>

/** kotlinx.coroutines' yield with the caller's continuation. */
object CoroutineYield {
    @JvmStatic
    fun yieldNow(frame: CoroutineContinuation): Any? = suspend { yield() }.startCoroutineUninterceptedOrReturn(frame)
}

/** The panel's state (loading 1, error 2, content 3): LifecycleLinearLayout's setMode. */
fun StickerKeyboardView.updateState(mode: Int) = setMode(mode)

/** The panel's analytics logger, from the component that gives the view its own. */
val StickerKeyboardView.analyticsLogger: FirebaseEventLogger
    get() = (EntryPoints.get(context, StickerComponentAccessor::class.java) as StickerComponentAccessor).firebaseEventLogger()

/** The signal that reloads the panel's sticker data. */
val StickerKeyboardView.stickerSubject: CollectionHandle
    get() = refreshSignal

