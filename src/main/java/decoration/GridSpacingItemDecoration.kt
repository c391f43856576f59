/*
 * Splits the spacing among the cells of each row so that every gap between neighbouring cells has
 * the same width.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the cells of a grid of [spanCount] columns; [edge] 1 also spaces the outer edges. */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val edge: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The column comes from the adapter position, which assumes that every item takes one
        // span; any nonzero edge takes the first branch. With spanCount 3 and spacing 12, edge
        // gives left/right 12/4, 8/8, 4/12 (inner gaps 12, outer edges 12); without edge it gives
        // 0/8, 4/4, 8/0.
        val column = position % spanCount
        if (edge != 0) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
        outRect.bottom = if (edge != 0) spacing else 0
    }
}
