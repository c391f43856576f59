package unnamed

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import com.android.inputmethod.latin.settings.SettingsValues
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Kind 3's removal. fragment's BackStackRecord and its execSingleAction are package-private, so
 * this hands on to a public transaction of the host, which executeSingleAction commits at once.
 */
class FragmentTransactionRecord(host: FragmentManager) {
    private val transaction = host.beginTransaction()
    @JvmField val manager = this
    /** A new transaction is not on the back stack. */
    @JvmField val addingToBackStack = false
    @JvmField var allowAddToBackStack = true

    fun remove(fragment: Fragment) { transaction.remove(fragment) }

    fun executeSingleAction(record: FragmentTransactionRecord, allowStateLoss: Boolean) {
        if (allowStateLoss) record.transaction.commitNowAllowingStateLoss() else record.transaction.commitNow()
    }
}

/** Kind 4's task on the settings view model (kind 1); the tree holds no body for it. */
class ViewModelTask(val kind: Byte, val continuation: Any?, val viewModel: SettingsViewModel2) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Kind 5's call whose result is handed back, and its argument. */
interface DeferredCall { fun call(): Any? }
interface CallArgument

/** Kind 6's image options: the background style's value is applied as a transform. */
open class BaseOptions {
    @JvmField val transforms = ArrayList<StyleTransform>()

    fun apply(transform: StyleTransform): BaseOptions = apply { transforms.add(transform) }
}

class ImageOptions : BaseOptions()
class StyleTransform(@JvmField val value: Any?)
abstract class ResolvedBackgroundStyle(@JvmField val value: Any?) : BackgroundStyle()

/**
 * Kind 7's store (the build's DataStoreHolder is the preferences holder): its lazily opened
 * storage connection and the events it offers.
 */
class DataStoreHolder2(@JvmField val pipeline: kotlin.Lazy<androidx.datastore.core.StorageConnection<*>>) { @JvmField val events = ConcurrentLinkedQueue<Any>() }

/** Kind 8's panel: the demo keyboard (binding.keyboardView) sliding in and out. */
class KeyboardPreviewPanel(context: Context, @JvmField val settingsValues: SettingsValues) : AnimatedOwner(context) {
    @JvmField var binding: ItemBinding? = null

    override fun onAnimationFinished() {}
}

/** Kind 8's update listeners (kinds 1, 2); the tree holds no body for them. */
class AnimatorUpdateHandler(val kind: Byte) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {}
}

/** Kind 10's owner of a popup. */
class PopupOwner { @JvmField var popup: PopupWindow? = null }

/** Kind 11's image drawn over the content, at compose's defaults. */
object DrawHelpers {
    @JvmStatic fun drawImage(scope: DrawScope, image: ImageBitmap, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) = scope.drawImage(image)
}

/** Kind 13's typeface lookup. */
class TypefaceRequestKey(
    @JvmField val fontFamily: Any?, @JvmField val weight: FontWeight, @JvmField val style: Int,
    @JvmField val synthesis: Int, @JvmField val loaderKey: Any?,
)

interface TypefaceResolver { fun resolve(request: TypefaceRequestKey): State<Any?> }

/** Kind 15's node: clips the content to its shape's outline and a bottom strip. */
interface DpState { fun value(): Any? }

/** The shape of kind 15's node (the build's ShapeSpec is a card's shapes). */
interface ShapeSpec2 { fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any?): Any }
class RectOutline(@JvmField val rect: Rect)
class RoundedOutline(@JvmField val roundRect: RoundRect)

class ClipShapeNode(@JvmField val stripHeightState: DpState, @JvmField val shape: ShapeSpec2?) :
    Modifier.Node(), CompositionLocalConsumerModifierNode

interface CacheParams {
    fun size(): Long
    fun getLayoutDirection(): LayoutDirection
}

abstract class DrawCacheScope(@JvmField val cacheParams: CacheParams) {
    abstract fun density(): Float
    abstract fun onDrawWithContent(block: Any?): Any?
}

object NodeLocals {
    @JvmStatic fun currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}

/** The current scheme (a composition local) and its shape for a key. */
object ShapeTokens {
    @JvmField val LOCAL_SCHEME: CompositionLocal<*> = androidx.compose.runtime.staticCompositionLocalOf<ShapeScheme?> { null }

    @JvmStatic fun fromScheme(scheme: ShapeScheme?, key: ShapeKeyTokens): ShapeSpec2? = scheme?.shapes?.get(key)
}

class ShapeScheme(@JvmField val shapes: Map<ShapeKeyTokens, ShapeSpec2>)
enum class ShapeKeyTokens { DEFAULT_KEY }

object SizeUtil {
    @JvmStatic fun width(size: Long): Float = androidx.compose.ui.geometry.Size(size).width
    @JvmStatic fun height(size: Long): Float = androidx.compose.ui.geometry.Size(size).height
}

/** A path and its scratch rect (compose's AndroidPath keeps them private). */
class PathHandle {
    @JvmField val path = Path()
    @JvmField var rect: RectF? = null

    fun addPath(source: Any?, offset: Long) { if (source is PathHandle) path.addPath(source.path) }

    /** operation is compose's PathOperation: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    fun combine(first: PathHandle, second: PathHandle, operation: Int) {
        path.op(first.path, second.path, Path.Op.entries[operation])
    }

    companion object {
        @JvmStatic
        fun addRect(handle: PathHandle, rect: Rect) {
            handle.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW)
        }

        @JvmStatic
        fun addRoundRect(handle: PathHandle, roundRect: RoundRect) {
            val rounded = androidx.compose.ui.graphics.Path()
            rounded.addRoundRect(roundRect)
            handle.path.addPath(rounded.asAndroidPath())
        }
    }
}

object Paths {
    @JvmStatic fun create() = PathHandle()

    @JvmStatic fun invalidArgument(message: String): Unit = throw IllegalArgumentException(message)
}

/** Kind 16's preview host (DIYKeyboardView) and, posted to its keyboard view, the guide overlay's update to the edited theme (kind 7). */
interface KeyboardPreviewHost { fun getKeyboardView(): View }

class AnalyticsEvent(val view: View, val state: DiyThemeViewState, val host: KeyboardPreviewHost, val kind: Byte) : Runnable {
    override fun run() {
        (host as View).findViewById<com.android.diy.DIYGuideOverlayView>(com.dalriro.keyboard.theme.leds.keyscafe.R.id.diy_guide_overlay)?.apply {
            keyboardTheme = state.currentDiyValue
            invalidate()
        }
    }
}

/** Kind 18's lookup by index. */
interface IndexedLookup { fun valueFor(index: Int?): Any? }

/** Kind 19's file store of a serializer. */
interface StoreFactory { fun serializer(): Any? }
class FileStore(@JvmField val serializer: Any?, @JvmField val file: File)

/** Kind 24's progress. */
interface ProgressState2 { fun progress(): Float }

/** Kind 25's entry. */
interface CacheEntry { fun accept(value: Any?) }

/** Kind 27's holder of a navigation. */
interface NavigationTarget
class NavigationHolder { @JvmField var navigation: NavigationTarget? = null }

/** Kind 28's lookup of a theme (the build's ThemeDao is the bundled themes' table). */
interface ThemeDao2 { fun find(record: ThemeRecord): Any? }

/** The default kind's filter. */
interface ObjectFilter { fun accepts(value: Any?): Boolean }
class FilterHolder { @JvmField var filter: ObjectFilter? = null }

/**
 * Kind 22's navigator (its entry, destination and state are navigation's own): navigation's
 * Navigator, which the tree's navigators extend; kind 22 runs outside it, so its protected state
 * is handed on (requireState is ComposableNavigator's name for it).
 */
abstract class ViewModelHolder : Navigator<NavDestination>() {
    /** A plain destination of this navigator, for those copies that make no destination of their own. */
    override fun createDestination(): NavDestination = NavDestination(this)
    fun navigateTo(destination: NavDestination, arguments: Bundle?): NavDestination? = navigate(destination, arguments, null, null)
    fun state(): NavigatorState = state
    fun requireState(): NavigatorState = state
}
