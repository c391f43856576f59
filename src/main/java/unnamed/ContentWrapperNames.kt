package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// The names ContentWrapper calls, on foundation-layout and compose-ui.

/** The shape ContentWrapper hands on to its content. */
interface ContentShape

/** The value holder ContentWrapper's layer block reads. */
interface ScopedValueHolder : ValueHolder

/** A graphics layer block over a value holder (kind 2 is ContentWrapper's). */
class LayerBlock(@JvmField val scope: ValueHolder, @JvmField val kind: Byte) : BooleanCallback {
    // Placeholder: its body is in no file.
    override fun invoke(layerScope: Any?): Any? = Unit
}

/** foundation-layout's Box measure policy (alignment, propagateMinConstraints). */
object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxSupport.measurePolicy(alignment, propagateMinConstraints)
}

/** compose-ui's alignment. */
object ColorSchemeTokens {
    @JvmField val topStart: Alignment = Alignment.TopStart
}

object WrappedContent {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun Render(seed: Long, shape: ContentShape, content: SuspendFunction2, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
