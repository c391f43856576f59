package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.LanguageSubtypeItem
import unnamed.NameData

/** LanguageFragment's lists: a text row an item. */
abstract class TextRowAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<T> = emptyList()

    fun setData(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    abstract fun bind(row: TextView, item: T)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 120 }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView as TextView, items[position])
}

/** The enabled languages, each its title and layout; a tap hands its subtype to the listener. */
class LanguageAdapter : TextRowAdapter<LanguageSubtypeItem>() {
    var listener: ((android.view.inputmethod.InputMethodSubtype) -> Unit)? = null

    override fun bind(row: TextView, item: LanguageSubtypeItem) {
        row.text = item.title + " · " + item.layoutName
        row.setOnClickListener { listener?.invoke(item.subtype) }
    }
}

/** The system languages, each its name. */
class SystemLanguageAdapter : TextRowAdapter<NameData>() {
    override fun bind(row: TextView, item: NameData) {
        row.text = item.displayName
    }
}
