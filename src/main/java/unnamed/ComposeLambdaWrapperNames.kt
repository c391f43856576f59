package unnamed

// The types ComposeLambdaWrapper hands on and kind 1's composable. What the types hold and the
// composable's body are not in the tree.

class IconContent

class TextArtOverlay

class ComposeTextStyles

class MutatorBlock

object TextArtOverlayHelper {
    /** Its body is not in the tree: it draws nothing. */
    @JvmStatic
    fun render(overlay: TextArtOverlay, handler: ActionCallback, styles: ComposeTextStyles, scope: MutatorBlock, composer: UiComposer, changed: Int) {
    }
}
