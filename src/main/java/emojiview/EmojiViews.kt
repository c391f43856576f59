/*
 * Binds the emoji tab's screen to its text-art data: a base fragment creates the view binding and
 * supplies a view model factory, an observer turns a loaded state into ViewPager2 pages, one per
 * category, and a second adapter lists each category's items. Taps on an item row reach an
 * EmojiClickListener, and the one here copies the tapped item to the clipboard.
 */
package emojiview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import binding.BindingInflater
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory
import com.dalriro.keyboard.keyscafe.ui.main.emoji.EmojiFragment
import com.dalriro.keyboard.keyscafe.ui.main.emoji.EmojiPageView
import com.dalriro.keyboard.theme.leds.keyscafe.R
import databinding.FragmentEmojiBinding
import unnamed.ComponentViewModelFactory
import unnamed.LoadedUiState
import unnamed.StateViewModel
import unnamed.TextArtCategoryItem

/** The emoji tab's base: its view is the root of the binding [bindingInflater] makes; view models from the app's component. */
abstract class BaseEmojiFragment<VB : ViewBinding> : Fragment() {
    abstract val bindingInflater: BindingInflater

    lateinit var binding: VB

    /**
     * This is a getter, so each read calls ComponentViewModelFactory.forApp again; requireContext
     * makes a read before attachment throw IllegalStateException.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory.forApp(requireContext(), super.defaultViewModelProviderFactory)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // VB is erased, so this cast checks nothing; a bindingInflater returning another binding
        // type fails only where binding is used as its concrete class.
        binding = bindingInflater(inflater) as VB
        return binding.root
    }
}

/** EmojiFragment's binding inflater. */
class EmojiBindingInflater : (LayoutInflater) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater): ViewBinding = FragmentEmojiBinding.inflate(inflater)

    companion object {
        @JvmField
        val INSTANCE = EmojiBindingInflater()
    }
}

/** A tap on a text art. */
fun interface EmojiClickListener {
    fun onClick(item: TextArtCategory.Item)
}

/** EmojiFragment's choice of a text art: copied to the clipboard. */
class EmojiSelectionListener(private val fragment: EmojiFragment) : EmojiClickListener {
    override fun onClick(item: TextArtCategory.Item) {
        // requireContext throws IllegalStateException if the fragment is detached; the new clip,
        // labelled with the keyword, replaces the previous one.
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(item.keyword, item.content))
    }
}

/** Hands the view model's loaded categories (kind 0) to the fragment's pages. */
class EmojiCategoriesObserver(
    private val viewModel: StateViewModel,
    private val fragment: EmojiFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (state !is LoadedUiState) return
        val items = state.data as List<*>
        // The fragment's view must already be created and an EmojiCategoryAdapter set on
        // contentView, or the lateinit read or the cast throws.
        val adapter = fragment.binding.contentView.adapter as EmojiCategoryAdapter
        // submitList diffs the new list against the current pages with CategoryDiff off the main
        // thread, then updates only the pages that changed.
        adapter.submitList(items.map { (it as TextArtCategoryItem).category })
    }
}

private object CategoryDiff : DiffUtil.ItemCallback<TextArtCategory>() {
    override fun areItemsTheSame(oldItem: TextArtCategory, newItem: TextArtCategory) = oldItem.category == newItem.category
    override fun areContentsTheSame(oldItem: TextArtCategory, newItem: TextArtCategory) = oldItem == newItem
}

private object ItemDiff : DiffUtil.ItemCallback<TextArtCategory.Item>() {
    override fun areItemsTheSame(oldItem: TextArtCategory.Item, newItem: TextArtCategory.Item) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: TextArtCategory.Item, newItem: TextArtCategory.Item) = oldItem == newItem
}

/** The emoji tab's pages: one EmojiPageView per category. */
class EmojiCategoryAdapter : ListAdapter<TextArtCategory, RecyclerView.ViewHolder>(CategoryDiff) {
    /**
     * Read only when a page is bound, so pages already bound keep the old listener until they are
     * bound again.
     */
    var listener: EmojiClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_emoji_page, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = holder.itemView as EmojiPageView
        page.setCategory(getItem(position))
        page.setEmojiAdapter(listener)
    }
}

/** A category's text arts, each on [backgroundResId] (0 for none) in [textColor]. */
class EmojiItemAdapter(private val backgroundResId: Int?, private val textColor: Int) :
    ListAdapter<TextArtCategory.Item, RecyclerView.ViewHolder>(ItemDiff) {
    /**
     * Read at tap time, so a listener set later still gets taps on rows already shown.
     */
    var listener: EmojiClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_art, parent, false)
        // Null and 0 keep the layout's own background; because rows are reused, the background is
        // set once per created row.
        if (backgroundResId != null && backgroundResId != 0) view.setBackgroundResource(backgroundResId)
        view.findViewById<TextView>(R.id.textView)!!.setTextColor(textColor)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.textView)!!.text = item.content
        // Rebinding replaces the previous click listener, so a recycled row reports the item it
        // now shows.
        holder.itemView.setOnClickListener { listener?.onClick(item) }
    }
}
