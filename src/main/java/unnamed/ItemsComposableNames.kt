package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The entries ItemsComposable lays out and the row and header composables it calls. What a
// content item holds and the row's body are not in the tree.

/** One entry of the list: a content item or a section header. */
class ListEntry(@JvmField val value: Any?)

class ContentItem

class HeaderItem(@JvmField val title: String)

object EntryRows {
    /** Its body is not in the tree: it draws nothing. */
    @JvmStatic
    fun EntryRow(
        entry: ListEntry, leadingContent: Action, trailingContent: Action, isSelected: Boolean, isDismissible: Boolean, isFocusable: Boolean,
        placeholder: Action, composer: UiComposer, changed: Int,
    ) {
    }
}

object SectionHeaders {
    /** The title as text, in the modifier when one is given. */
    @JvmStatic
    fun SectionHeader(modifier: Modifier?, title: String, composer: UiComposer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Text(title, modifier ?: Modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
