package unnamed

import androidx.compose.ui.geometry.Size

/** A corner's size in pixels for a shape of the given packed size (Compose's `CornerSize`). */
interface CornerDimension {
    fun toPx(size: Long, density: BaseMarker): Float
}

/** The packed `Size`'s smaller side. */
object PackedSize {
    @JvmStatic
    fun minDimension(size: Long): Float = Size(size).minDimension
}
