package unnamed

import androidx.compose.ui.util.packFloats

/** Compose's Offset packing: x in the high 32 bits, y in the low. */
object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = packFloats(x, y)
}
