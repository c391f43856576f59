package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The sticker sheet composables StickerSheetContent restarts, with the types they are handed.
// Their bodies are not in the tree, nor what the config, target and options hold: each sheet
// lays out its modifier alone.

class StickerSheetConfig

class StickerTarget

class StickerOptions

object StickerSheets {
    @JvmStatic
    fun StickerSheet(
        config: StickerSheetConfig, target: StickerTarget, modifier: Modifier, options: StickerOptions, header: BooleanCallback,
        body: BooleanCallback, footer: BooleanCallback, actions: BooleanCallback, composer: Composer, changed: Int,
    ) = show(modifier, composer)

    @JvmStatic
    fun StickerSheetWithCallback(
        config: StickerSheetConfig, modifier: Modifier, options: StickerOptions, header: BooleanCallback, body: BooleanCallback,
        footer: BooleanCallback, actions: BooleanCallback, callback: BooleanCallback, composer: Composer, changed: Int,
    ) = show(modifier, composer)

    private fun show(modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = { Box(modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
