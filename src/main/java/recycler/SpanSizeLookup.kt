package recycler

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** Each theme takes one cell of a grid of spanCount columns. */
class SpanSizeLookup(val context: Context, val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
