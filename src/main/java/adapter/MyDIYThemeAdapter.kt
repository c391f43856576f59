/*
 * A ListAdapter over DiyTheme that diffs each submitted list off the main thread and binds each
 * theme to a plain TextView cell built in code, at least 120 pixels tall. The tap handler calls
 * onItemClick at tap time, so assigning a new onItemClick also affects cells already bound.
 */
package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.DiyTheme

/** The saved DIY themes, each cell its name ([showName]; else blank); a tap hands the theme to onItemClick. */
class MyDIYThemeAdapter(private val showName: Boolean) : ListAdapter<DiyTheme, RecyclerView.ViewHolder>(Diff) {
    var onItemClick: (DiyTheme) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 120 }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = getItem(position)
        (holder.itemView as TextView).text = if (showName) theme.name else ""
        // Set on every bind because holders are recycled; the theme captured is the one bound at
        // this position.
        holder.itemView.setOnClickListener { onItemClick(theme) }
    }

    private object Diff : DiffUtil.ItemCallback<DiyTheme>() {
        /**
         * Both id and customId must match, so themes sharing an id but differing in customId are
         * removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: DiyTheme, newItem: DiyTheme) = oldItem.id == newItem.id && oldItem.customId == newItem.customId
        /**
         * When DiyTheme's equals says the two differ, the cell is rebound.
         */
        override fun areContentsTheSame(oldItem: DiyTheme, newItem: DiyTheme) = oldItem == newItem
    }
}
