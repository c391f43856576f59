package com.dalriro.keyboard.keyscafe.ui.main.sticker

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.bumptech.glide.Glide
import java.io.File

/** The float's dp in pixels. */
val Float.dp: Float get() = this * Resources.getSystem().displayMetrics.density

/** A pack as the detail screen shows it: its name and its sticker files. */
data class StickerItem(val title: String, val items: List<File>)

/** The pack's downloaded stickers (filesDir/Sticker/<folder>/stickers), none before it is downloaded. */
fun RemoteStickerEntity.toStickerItem(context: Context): StickerItem {
    val dir = File(File(File(context.filesDir, "Sticker"), folder), "stickers")
    return StickerItem(name, dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty())
}

/** A grid of the pack's sticker images. */
class StickerDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var stickerItem: StickerItem? = null
    private var stickers: List<File> = emptyList()

    fun submit(list: List<File>) {
        stickers = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stickers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = 72f.dp.toInt()
        val image = ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Glide.with(holder.itemView).load(stickers[position]).into(holder.itemView as ImageView)
    }
}
