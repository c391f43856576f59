package unnamed

import androidx.compose.ui.text.LinkInteractionListener

/** What a clicked link runs: Compose's link listener. */
interface LinkListener : LinkInteractionListener

/**
 * A link annotation of annotated text, with the listener its click runs (Compose's
 * `LinkAnnotation`, whose annotation type is sealed to Compose).
 */
abstract class LinkAnnotation {
    abstract fun getLinkListener(): LinkListener?
}
