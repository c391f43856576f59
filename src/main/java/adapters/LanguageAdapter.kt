/*
 * Shows languages in TextView cells built in code and lets a tap through only for a language not
 * yet added. Items are typed Any and cast to NameData on bind, so a submitted list holding
 * anything else fails there. The diff sees only the list, so the added set triggers its own full
 * redraw.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.NameData

/**
 * AddLanguageFragment's languages (languages.json), each its name; one the keyboard has ([added]
 * codes) is dimmed; a tap on another hands it to itemClick.
 */
class LanguageAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(Diff) {
    var itemClick: (NameData) -> Unit = {}
    var added: Set<String> = emptySet()
        set(value) {
            // Any assignment, even an equal set, rebinds every row, because added is not part of
            // the diffed items.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 120 }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val language = getItem(position) as NameData
        // For example, with added = {"x"}, a NameData whose code is "x" is drawn at 40% opacity
        // and its taps do nothing.
        val isAdded = language.code in added
        (holder.itemView as TextView).text = language.displayName
        holder.itemView.alpha = if (isAdded) 0.4f else 1f
        holder.itemView.setOnClickListener { if (!isAdded) itemClick(language) }
    }

    private object Diff : DiffUtil.ItemCallback<Any>() {
        /**
         * Items count as the same only when equal, so an edited entry shows as a removal plus an
         * insertion rather than a change.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
