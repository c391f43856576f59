package com.dalriro.keyboard.keyscafe.ui.main.theme

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import unnamed.ThemeEntity
import unnamed.ThemeEntityBase

/*
 * The theme tab's parts (ThemeTabFragment names them in its package; their classes are not in the tree).
 */

/** A load's state: loading, failed, or its data. */
sealed class KbResult<out T> {
    class Loading<T> : KbResult<T>()
    class Error<T>(val error: Throwable?) : KbResult<T>()
    class Success<T>(val data: T) : KbResult<T>()
}

/** The grid's themes. */
typealias ThemeAdapter = themes.ThemeAdapter

/** Shows a loaded list of themes (the grid keeps its list while loading or failed). */
fun ThemeAdapter.submit(result: KbResult<List<Any>>) {
    if (result is KbResult.Success) submit(result.data)
}

/** Each theme takes one cell of the grid. */
class ThemeSpanSizeLookup(val fragment: ThemeTabFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}

/** The grid's gaps (two columns). */
fun ThemeItemDecoration() = recycler.ItemDecoration(2)

/** The featured themes' pager: each page a theme's name, a tap hands the theme to onItemClick. */
class LoopingAdapter : PagerAdapter() {
    var onItemClick: (Any) -> Unit = {}
    private var items: List<Any> = emptyList()

    fun submit(themes: List<Any>) {
        items = themes
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val theme = items[position]
        val view = TextView(container.context).apply {
            text = when (theme) {
                is ThemeEntity -> theme.name
                is ThemeEntityBase -> theme.name
                else -> theme.toString()
            }
            setOnClickListener { onItemClick(theme) }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)

    override fun getItemPosition(item: Any): Int = POSITION_NONE
}

/** The featured themes' pager, turning to the next page every 3 s while resumed. */
class ThemePager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) currentItem = (currentItem + 1) % count
            handler.postDelayed(this, 3000)
        }
    }

    fun pauseAutoScroll() = handler.removeCallbacks(next)

    fun resumeAutoScroll() {
        pauseAutoScroll()
        handler.postDelayed(next, 3000)
    }
}

/** The pager's page indicator: a plain view; the tab sets no navigator on it. */
class PagerIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var navigator: Any? = null

    fun setNavigator(navigator: Any?) {
        this.navigator = navigator
    }
}

/** The screens this version's launcher opens. */
enum class Launcher { CreateTheme }

object LauncherActivity {
    /** CreateTheme: the DIY theme editor. */
    fun getIntent(context: Context, launcher: Launcher): Intent =
        Intent().setClassName(context, "com.dalriro.keyboard.keyscafe.ui.diy.DIYThemeActivity")
}
