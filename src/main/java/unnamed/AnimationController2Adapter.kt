package unnamed

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Compose's Animatable under the tree's name; the tree's copy of its internals
 * (AnimationController2.java) stays out of the build. StickerLoaderTask's kind 0 is the block that
 * Animatable.stop runs under the animatable's mutex.
 */
class AnimationController2(@JvmField val animatable: Animatable<Any?, *>) {
    /** Ends the running animation (Animatable.stop): its velocity is dropped and it is no longer running. */
    fun resetState() {
        CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) { animatable.stop() }
    }
}
