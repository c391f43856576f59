package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory

// The receivers of DispatchingCallback2 kinds 3-5 (named only there and in the text-art screens;
// nothing in the tree constructs these kinds).

/**
 * Kind 3 (compose-runtime's snapshotFlow read observer): a state object that records the kind of
 * reader that read it (4: a snapshot flow). The runtime's own type is internal there.
 */
interface Markable {
    fun mark(kind: Int)
}

/**
 * Kind 4 (compose-runtime's SnapshotStateObserver read observer, whose classes are private there):
 * the observer's lock and the scope map being observed.
 */
class GuardedRegistry(@JvmField val lock: Any) {
    @JvmField
    var entry: ObservedScopeMap? = null
}

/** The scope being observed, its token and reads, and the reads of every scope by scope. */
abstract class ObservedScopeMap {
    @JvmField
    var key: Any? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var values: MutableObjectIntMap<Any>? = null

    @JvmField
    val store = MutableScatterMap<Any, MutableObjectIntMap<Any>>()

    /** Records that [value] was read by scope [key] in the observation numbered [index]. */
    abstract fun record(value: Any?, index: Int, key: Any?, values: MutableObjectIntMap<Any>)
}

/** Kind 5: a text-art category of the panel (as the emoji screen's tabs make it). */
class TextArtCategoryItem(@JvmField val category: TextArtCategory)

/** Kind 5's list cells: each text art of the category as a line of text. */
object TextArtItems {
    @JvmStatic
    fun content(items: List<*>): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        Text((items[index] as TextArtCategory.Item).content, Modifier.fillMaxWidth())
    }
}
