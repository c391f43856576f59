/*
 * Shows one text-art category as a two-column grid and switches to an empty-state view when the
 * category has no items. Style attributes are read at construction, but the adapter and grid are
 * built in onFinishInflate. setCategory must therefore follow inflation, because before it the
 * adapter is null and setCategory throws.
 */
package com.dalriro.keyboard.keyscafe.ui.main.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory
import com.dalriro.keyboard.theme.leds.keyscafe.R

import decoration.GridSpacingItemDecoration

import emojiview.EmojiClickListener
import emojiview.EmojiItemAdapter

import extensions.AndroidExtensions

import util.UiUtils

class EmojiPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, R.attr.textArtKeyboardViewStyle, R.style.TextArtKeyboardView_LXX_Light) {

    var adapter: EmojiItemAdapter? = null
    private var color = 0
    private var emptyResId: Int? = null

    init {
        val attr = context.obtainStyledAttributes(
            attrs,
            UiUtils.textArtKeyboardViewAttrs,
            R.attr.textArtKeyboardViewStyle,
            R.style.TextArtKeyboardView_LXX_Light,
        )

        // getResourceId returns 0 when the attribute is unset, so emptyResId becomes 0 rather than
        // null.
        emptyResId = attr.getResourceId(10, 0)
        color = attr.getColor(11, 0)
        attr.recycle()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        // Throws if the inflated children lack a view with the recyclerView id.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        adapter = EmojiItemAdapter(emptyResId, color)

        recyclerView.layoutManager = GridLayoutManager(context, getSpanCount())
        // Uses the same span count as the layout manager so that the spacing lines up with the
        // columns.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(getSpanCount(), getSpacing(), 0))
        recyclerView.adapter = adapter
    }

    fun setCategory(category: TextArtCategory) {
        adapter!!.submitList(category.items)

        // An empty list shows tvEmpty and hides the grid; a non-empty list does the reverse.
        val isEmpty = category.items.isEmpty()
        findViewById<View>(R.id.tvEmpty)!!.visibility = if (isEmpty) VISIBLE else GONE
        findViewById<View>(R.id.recyclerView)!!.visibility = if (isEmpty) GONE else VISIBLE
    }

    fun setEmojiAdapter(emojiAdapter: EmojiClickListener?) {
        // If called before onFinishInflate, the adapter is null and the listener is silently
        // dropped.
        this.adapter?.listener = emojiAdapter
    }

    private fun getSpacing(): Int {
        return AndroidExtensions.dpToPx(context, 6f).toInt()
    }

    private fun getSpanCount(): Int {
        return 2
    }
}
