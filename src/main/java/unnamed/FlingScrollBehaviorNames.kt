package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/** Compose's delegating modifier node; a nested scroll child is delegated to. */
abstract class NodeDelegator : DelegatingNode() {
    fun registerNestedScrollChild(node: DelegatableNode) {
        delegate(node)
    }
}

/** Compose's composition local reader node. */
typealias LocalValueReader = CompositionLocalConsumerModifierNode

object LocalKeys {
    @JvmField
    val density = LocalDensity
}

object LocalValues {
    @JvmStatic
    fun read(node: LocalValueReader, key: androidx.compose.runtime.CompositionLocal<*>): Any? = node.currentValueOf(key)
}

/** Compose's density under the tree's name: a dp value rounded to pixels. */
typealias PixelDensity = Density

fun PixelDensity.roundToPixels(dp: Float): Int = Dp(dp).roundToPx()

/** An offset of a nested scroll; horizontal is its x. */
class ScrollOffset(@JvmField val horizontal: Float, @JvmField val vertical: Float)

object OffsetFactory {
    @JvmStatic
    fun create(x: Float, y: Float): ScrollOffset = ScrollOffset(x, y)
}

/** A velocity of a nested fling. */
class FlingVelocity(@JvmField val x: Float, @JvmField val y: Float)

object VelocityFactory {
    @JvmStatic
    fun create(x: Float, y: Float): FlingVelocity = FlingVelocity(x, y)
}

/** A nested scroll connection over the tree's packed offsets; source 1 is user input, 2 a fling. */
interface ScrollConnection {
    fun onPreScroll(available: ScrollOffset, source: Int): ScrollOffset
    fun onPostScroll(consumed: ScrollOffset, available: ScrollOffset, source: Int): ScrollOffset
    fun getShouldDispatchFling(): Boolean
    suspend fun onPreFling(available: FlingVelocity): FlingVelocity
}

/** Compose's nested scroll node for a ScrollConnection and an optional dispatcher. */
class ScrollDispatchNode(connection: ScrollConnection, dispatcher: NestedScrollDispatcher?) : DelegatingNode() {
    init {
        delegate(nestedScrollModifierNode(object : NestedScrollConnection {
            fun source(source: NestedScrollSource) = if (source == NestedScrollSource.UserInput) 1 else 2

            fun offset(offset: Offset) = OffsetFactory.create(offset.x, offset.y)

            fun offset(offset: ScrollOffset) = Offset(offset.horizontal, offset.vertical)

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                offset(connection.onPreScroll(offset(available), source(source)))

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                offset(connection.onPostScroll(offset(consumed), offset(available), source(source)))

            override suspend fun onPreFling(available: Velocity): Velocity {
                val consumed = connection.onPreFling(VelocityFactory.create(available.x, available.y))
                return Velocity(consumed.x, consumed.y)
            }
        }, dispatcher))
    }
}

/** A float state of Compose's snapshot system. */
class FloatState(initial: Float) {
    private val state = mutableFloatStateOf(initial)
    var value: Float
        get() = state.floatValue
        set(value) {
            state.floatValue = value
        }
}

/** The animation FlingScrollBehavior settles with. */
interface FlingState {
    val animation: Animatable<Float, AnimationVector1D>
}

/** The task FlingScrollBehavior launches on attach (kind 0) and after a post scroll (kind 1). */
class ScrollNodeTask(
    @JvmField val owner: FlingScrollBehavior,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
