/*
 * A text-art item cell in the form a lazy grid's item lambda takes: scope, index, composer and
 * changed flags. invoke looks up items[index], builds a centred, padded, clickable box showing the
 * item's content, and runs it with the given composer.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory

/**
 * One cell of a text-art category's grid (TaggedLambda kind 11, kind 1 here): the item's text art;
 * a click hands the item to onClick.
 */
class TextArtItemBinder(
    @JvmField val items: List<*>,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val kind: Byte,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // index must be within items, and the element must be a TextArtCategory.Item, or this cast
        // throws.
        val item = items[index] as TextArtCategory.Item
        val cell: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(8.dp), contentAlignment = Alignment.Center) {
                Text(item.content)
            }
        }
        // The composable lambda is called as a plain (Composer, Int) function. A changed value of
        // 0 marks no parameter as known to be unchanged.
        @Suppress("UNCHECKED_CAST")
        (cell as (Composer, Int) -> Unit)(composer, 0)
    }
}
