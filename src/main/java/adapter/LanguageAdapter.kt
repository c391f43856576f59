package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.LanguageSubtypeItem
import unnamed.NameData

/** LanguageFragment's enabled languages, each its title and layout; a tap hands its subtype to the listener. */
class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: ((android.view.inputmethod.InputMethodSubtype) -> Unit)? = null
    private var items: List<LanguageSubtypeItem> = emptyList()

    fun setData(items: List<LanguageSubtypeItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 120 }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.title + " · " + item.layoutName
        holder.itemView.setOnClickListener { listener?.invoke(item.subtype) }
    }
}

/** LanguageFragment's system languages, each its name. */
class SystemLanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<NameData> = mutableListOf()

    fun setData(items: MutableList<NameData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 120 }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].displayName
    }
}
