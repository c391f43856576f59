package unnamed

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** The x and y of a packed Offset. */
object OffsetBits {
    @JvmStatic
    fun getX(packed: Long): Float = unpackFloat1(packed)

    @JvmStatic
    fun getY(packed: Long): Float = unpackFloat2(packed)
}
