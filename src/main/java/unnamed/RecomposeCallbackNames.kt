package unnamed

import androidx.compose.runtime.CompositionContext

/** The state RecomposeCallback hands to ComposeHelper.render; the file reads no member of it. */
interface RecomposeState

/** The render that RecomposeCallback re-runs with the arguments it captured. */
object ComposeHelper {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun render(state: RecomposeState, content: ActionCallback, parentContext: CompositionContext, applier: CoroutineScope3,
               composer: Composer, changed: Int, defaults: Int) {
    }
}
