package unnamed

import androidx.compose.ui.Modifier

// The values ComposeBlock keeps and hands on to the composable it restarts; nothing of them is
// read in the tree.
class BlockModifier
class BlockColors
class BlockDensity
class BlockTextStyle
class BlockAlignment

/** The composable ComposeBlock restarts (the tree's `ColorPreviewRow.render`). */
object ColorPreviewBlock {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun render(
        modifier: BlockModifier?, colors: BlockColors?, shape: Modifier?, density: BlockDensity?, textStyle: BlockTextStyle?,
        enabled: Boolean, alignment: BlockAlignment?, startSize: Float, endSize: Float, layoutDirection: BooleanCallback?,
        composer: ComposerOps?, changed: Int, changedExtra: Int
    ) {
    }
}
