package unnamed

import androidx.compose.ui.util.packFloats

/** Compose's Velocity packing, as Offsets. */
object Velocities {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = packFloats(x, y)
}
