package unnamed

import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

// The names that ActivityNavigator, ComposableNavigator (navigation-compose's ComposeNavigator) and
// SelectedItemEffect (navigation-compose's NavHost content) call and the tree does not hold.

/** ComposableNavigator's destination: its content is drawn in the animated content's scope with its entry. */
class ComposableDestination(
    navigator: ComposableNavigator,
    @JvmField val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) : NavDestination(navigator)

/** A destination's content before the graph gives it one: it draws nothing. */
object DefaultContent {
    @JvmField
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
}

/** A MutableState of a flag. */
fun StateFactory.create(value: Boolean): MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(value)

/** The sequence from the seed, each next value from the one before, up to the first null. */
object SequenceHelpers {
    @JvmStatic
    fun generate(seed: Any?, next: (Any?) -> Any?): Sequence<Any> = generateSequence(seed) { next(it) }
}

/** Kind 2, the only one the tree makes: a ContextWrapper's base context, null past the last wrapper. */
class VariantFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = (context as? ContextWrapper)?.baseContext
}

/** Kind 5, the only one the tree makes: the entry's destination draws its content in the scope. */
class LambdaAdapter(@JvmField val entry: Any?, @JvmField val scope: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val entry = entry as NavBackStackEntry
        val content = (entry.destination as ComposableDestination).content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
        content(scope as AnimatedContentScope, entry, composer as Composer, 0)
        return Unit
    }
}
