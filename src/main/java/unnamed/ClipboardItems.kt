package unnamed

// The clipboard panel's rows, as ClipboardItemsCollector makes them and ClipboardAdapter shows
// them: the recent header, the recent clips, the pinned header, the pinned clips.

/** A row of the clipboard panel's list. */
interface ClipboardItem

/** A stored clip (text or image). */
data class ClipboardTextItem(@JvmField val data: LoaderResult) : ClipboardItem

/** The header above the pinned clips. */
class PinnedHeaderItem : ClipboardItem {
    override fun equals(other: Any?): Boolean = other is PinnedHeaderItem

    override fun hashCode(): Int = PinnedHeaderItem::class.hashCode()
}

/** The header above the recent clips; expanded while every recent clip is shown. */
data class RecentHeaderItem(@JvmField val expanded: Boolean) : ClipboardItem

/**
 * The blocks (collector, continuation) of the clipboard triggers' flows (ContinuationResult kind
 * 15): kinds 1 and 2, for ContentTrigger and UpdateTrigger; their bodies are not in the tree, so
 * they emit nothing.
 */
class EmitterBlock(arity: Int, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(collector: Any?) {
    }
}

/** The standard library's collectionSizeOrDefault (shortened name ym0.N). */
object ym0 {
    @JvmStatic
    fun N(items: Iterable<*>, defaultSize: Int): Int = if (items is Collection<*>) items.size else defaultSize
}
