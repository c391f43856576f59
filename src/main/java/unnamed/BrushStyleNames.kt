package unnamed

import androidx.compose.ui.graphics.Brush

/** A text's foreground: a colour, or a brush with its alpha (BrushStyle). */
interface ForegroundStyle {
    fun getAlpha(): Float

    fun getColor(): Long

    fun getBrush(): Brush?
}
