package unnamed

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

// The names ItemListContent (a grid's square cells of text) calls that the tree does not hold.

/** material3's Card (modifier, content), its shape, colours and elevation left to their defaults. */
object Delay {
    @JvmStatic
    fun show(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Card(modifier ?: Modifier) { (content as ComposableLambda).invoke(this, currentComposer, 0) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** navigation-compose's LocalOwnersProvider (SelectedItemEffect's): the entry as the content's owners, its saved state kept by the holder. */
    @JvmStatic
    fun content(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { entry.LocalOwnersProvider(holder, content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Kind 0: a card's content, the cell's text. */
class TextContent(@JvmField val text: String, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(text) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}
