/*
 * Builds the sticker tab's pager pages, one for each entry in titles. Each page is a vertical
 * RecyclerView built in code. Every bind gives that page a new StickerPackAdapter over the current
 * packs, and a tap on a row navigates to stickerDetailFragment with the tapped pack bundled
 * through StickerDetailFragmentArgs. submit replaces packs and rebinds every page, so a page that
 * is already showing picks up the new list.
 */
package com.dalriro.keyboard.keyscafe.ui.main.sticker

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.dalriro.keyboard.theme.leds.keyscafe.R

/**
 * The sticker tab's pages, one per title (the tree names one, R.string.sticker); each page is a
 * list of the packs the fragment hands on ([submit]), a pack's row opening StickerDetailFragment.
 */
class StickerPagerAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val titles = intArrayOf(R.string.sticker)
    private var packs: List<RemoteStickerEntity> = emptyList()

    /**
     * position must index into titles, otherwise an ArrayIndexOutOfBoundsException is thrown.
     */
    fun getTitleRes(position: Int): Int = titles[position]

    fun submit(list: List<RemoteStickerEntity>) {
        packs = list
        notifyDataSetChanged()
    }

    /**
     * The page count follows titles, not packs. With one title there is one page, even when packs
     * is empty.
     */
    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = RecyclerView(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
        }
        return object : RecyclerView.ViewHolder(page) {}
    }

    /**
     * The pack adapter captures packs as they stand at bind time. A later submit reaches the page
     * only through the rebind that notifyDataSetChanged triggers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RecyclerView).adapter = StickerPackAdapter(packs) { pack ->
            fragment.findNavController().navigate(R.id.stickerDetailFragment, StickerDetailFragmentArgs(pack).toBundle())
        }
    }
}

/** A page's rows: each pack's name; a tap hands the pack to onClick. */
class StickerPackAdapter(private val packs: List<RemoteStickerEntity>, private val onClick: (RemoteStickerEntity) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = 16f.dp.toInt()
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pack = packs[position]
        (holder.itemView as TextView).run {
            text = pack.name
            // The listener is reset on every bind, so a recycled row always hands on the pack at
            // its current position.
            setOnClickListener { onClick(pack) }
        }
    }
}

/** What the sticker list's ad slot holds: nothing yet ([Nil]). */
sealed interface KbStickerOrAd {
    object Nil : KbStickerOrAd
}
