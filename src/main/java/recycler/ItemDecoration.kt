package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps (8 dp) around the cells of a grid of spanCount columns. */
class ItemDecoration(val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (8 * view.resources.displayMetrics.density).toInt()
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.set(gap - column * gap / spanCount, gap, (column + 1) * gap / spanCount, 0)
    }
}
