package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.util.packFloats

/** Compose's Matrix.map on a packed Offset and the matrix's 16 values. */
object MatrixMath {
    @JvmStatic
    fun map(packed: Long, matrix: FloatArray): Long {
        val mapped = Matrix(matrix).map(Offset(OffsetBits.getX(packed), OffsetBits.getY(packed)))
        return packFloats(mapped.x, mapped.y)
    }

    /** [map] under `LayoutCache`'s name. */
    @JvmStatic
    fun mapPoint(packed: Long, matrix: FloatArray): Long = map(packed, matrix)
}
