/*
 * Static forwards from these names to compose-ui, foundation-layout and runtime calls, or to
 * ComposeFlowStates, ComposeUiHelpers and RuntimeCalls, with the composer and change flags passed
 * on unchanged. The suppressions let the file reach internal library members such as
 * RowScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.flow.StateFlow

/**
 * The readable names the composable bodies of this tree give the library calls that the classes
 * ComposeFlowStates, ComposeUiHelpers, RuntimeCalls and the shortened b06 hand on.
 */
object AlphaSupport {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

/**
 * RECTANGLE_SHAPE has square corners; collectAsState forwards to ComposeFlowStates with the same
 * composer.
 */
object ComposeExtras {
    @JvmField
    val RECTANGLE_SHAPE: Shape = RectangleShape

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> = ComposeFlowStates.collectAsState(flow, composer)
}

object TextSupport {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ComposeUiHelpers.stringResource(id, composer)
}

object StateFactory {
    /**
     * The cast to MutableState throws ClassCastException if RuntimeCalls returns another kind of
     * object.
     */
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = RuntimeCalls.mutableStateOf(value) as MutableState<Any?>

    /** The same under ToolbarSlot's name. */
    @JvmStatic
    fun createState(value: Any?): MutableState<Any?> = mutableStateOf(value)
}

object SharedUtils {
    /**
     * Kotlin's == is used, so two nulls are equal, and otherwise first.equals(second) decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object ComposeResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = RuntimeCalls.painterResource(id, composer, changed)
}

/** foundation-layout's RowScope.weight(weight, fill = true) (shortened name b06.a). */
object RowScopes {
    /**
     * RowScopeInstance stands in for the Row's scope, so fill stays true; a weight of zero or less
     * makes Modifier.weight throw IllegalArgumentException.
     */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}

object b06 {
    /**
     * Forwards its arguments unchanged to RowScopes.weight.
     */
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = RowScopes.weight(modifier, weight)
}
