package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The names StateUpdateCallback.java uses (the build's BooleanCallback is kotlin's Function1, and
 * its ThemeDownloadRequest, ConnectivityStateHolder and FloatValueAnimator are other classes).
 */

/** A callback that takes one value and answers with a result. */
interface ValueAcceptor {
    fun accept(value: Any?): Any?
}

/** The state whose fraction and pressed and hovered flags StateUpdateCallback updates; none of its members are called. */
interface PressHoverState

/** Kind 0's launched block: sets the state's fraction. */
class FractionUpdater(@JvmField val state: PressHoverState, @JvmField val fraction: Float, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Kinds 1 and 2's launched block: sets the state's pressed (kind 0) or hovered (kind 1) flag. */
class BooleanUpdater(@JvmField val state: PressHoverState, @JvmField val value: Boolean, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(scope: CoroutineScope) {}
}
