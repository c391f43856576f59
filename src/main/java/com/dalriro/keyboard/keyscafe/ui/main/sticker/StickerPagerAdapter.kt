package com.dalriro.keyboard.keyscafe.ui.main.sticker

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriro.keyboard.theme.leds.keyscafe.R

/**
 * The sticker tab's pages, one per title (the tree names one, R.string.sticker); each page is a
 * list, which the tree gives no rows to.
 */
class StickerPagerAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val titles = intArrayOf(R.string.sticker)

    fun getTitleRes(position: Int): Int = titles[position]

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = RecyclerView(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
        }
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/** What the sticker list's ad slot holds: nothing yet ([Nil]). */
sealed interface KbStickerOrAd {
    object Nil : KbStickerOrAd
}
