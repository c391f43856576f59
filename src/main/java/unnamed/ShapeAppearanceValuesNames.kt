package unnamed

import android.graphics.RectF
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment

// The names ShapeAppearanceValues calls, on material's shape classes.

/** material's CornerSize: a corner's size for given bounds. */
interface EdgeSize : CornerSize

/** material's AbsoluteCornerSize: a size in pixels. */
class CornerSizeValue(size: Float) : EdgeSize {
    private val size = AbsoluteCornerSize(size)

    override fun getCornerSize(bounds: RectF): Float = size.getCornerSize(bounds)
}

/** material's RelativeCornerSize: a fraction of the bounds. */
class FractionCornerSizeValue(percent: Float) : EdgeSize {
    private val size = RelativeCornerSize(percent)

    override fun getCornerSize(bounds: RectF): Float = size.getCornerSize(bounds)
}

/** material's RoundedCornerTreatment. */
class RoundCornerTreatment : RoundedCornerTreatment()

/** material's corner treatment of a corner family: 1 cut, any other rounded. */
object CornerFamilyHelper {
    @JvmStatic
    fun forFamily(family: Int): CornerTreatment = if (family == 1) CutCornerTreatment() else RoundCornerTreatment()
}

/** material's styleables: MaterialShape (shape appearance and its overlay) and ShapeAppearance. */
object Styleables {
    @JvmField val shapeAppearance: IntArray = com.google.android.material.R.styleable.MaterialShape
    @JvmField val shapeAppearanceAttrs: IntArray = com.google.android.material.R.styleable.ShapeAppearance
}

/** material's ShapeAppearanceModel.Builder: rounded corners of size 0 and plain edges unless set. */
class ShapeAppearanceBuilder() {
    @JvmField var topLeftCorner: CornerTreatment = RoundCornerTreatment()
    @JvmField var topRightCorner: CornerTreatment = RoundCornerTreatment()
    @JvmField var bottomRightCorner: CornerTreatment = RoundCornerTreatment()
    @JvmField var bottomLeftCorner: CornerTreatment = RoundCornerTreatment()
    @JvmField var topLeftEdgeSize: EdgeSize = CornerSizeValue(0f)
    @JvmField var topRightEdgeSize: EdgeSize = CornerSizeValue(0f)
    @JvmField var bottomRightEdgeSize: EdgeSize = CornerSizeValue(0f)
    @JvmField var bottomLeftEdgeSize: EdgeSize = CornerSizeValue(0f)
    @JvmField var topEdge = EdgeTreatment()
    @JvmField var rightEdge = EdgeTreatment()
    @JvmField var bottomEdge = EdgeTreatment()
    @JvmField var leftEdge = EdgeTreatment()

    constructor(kind: Int) : this()
}
