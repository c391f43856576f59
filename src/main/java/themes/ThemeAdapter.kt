package themes

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.ThemeEntity
import unnamed.ThemeEntityBase

/** The themes of a list, each cell its name; a tap hands the theme to onItemClick. */
class ThemeAdapter(val startFromPosition: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: (Any) -> Unit = {}
    /** The selected theme's id (the theme tab's). */
    var id: Long? = null
    private var items: List<Any> = emptyList()

    fun submit(themes: List<Any>) {
        items = themes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 120 }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = items[position]
        (holder.itemView as TextView).text = when (theme) {
            is ThemeEntity -> theme.name
            is ThemeEntityBase -> theme.name
            else -> theme.toString()
        }
        holder.itemView.setOnClickListener { onItemClick(theme) }
    }
}
