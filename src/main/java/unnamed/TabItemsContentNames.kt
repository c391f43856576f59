package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// The names TabItemsContent (the DIY editor's tab indicator) calls that the tree does not hold.

/** Kind 1: the indicator's offset under a tab: measured at the tab's width, placed at its left, at the row's bottom. */
class TabItemLambda(@JvmField val tab: TabPosition, @JvmField val kind: Byte) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult = with(scope) {
        val width = tab.width.roundToPx()
        val placeable = measurable.measure(Constraints(width, width, 0, constraints.maxHeight))
        layout(constraints.maxWidth, constraints.maxHeight) { placeable.place(tab.left.roundToPx(), constraints.maxHeight - placeable.height) }
    }
}

/** The indicator itself: a box that its modifier sizes and paints. */
object IndicatorKt {
    @JvmStatic
    fun Indicator(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
