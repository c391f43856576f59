@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.net.Uri
import android.text.StaticLayout
import android.view.ViewStructure
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.materialize
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.toLegacyClassName
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.Logger
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.flow.StateFlow

// The names CommonUtils.kt gives the calls it makes. The background tab (TabBackgroundScreen)
// runs on StickerTabViewModel (AdRepository); the other parts copy library code that no route calls: their
// names hand on to Compose (semantics, autofill, layout), work-runtime's logger and the platform
// where those hold the call, else they are the small model the copied bodies read (MP4 boxes,
// Guava's int helpers, the Kotlin type checker's substitution), as ClassicTypeSystemNames does.

// ---- the background tab ----

/** CommonUtils' host interface (Compose's Owner in the library it copies; nothing calls it here). */
interface ComposeHost

/** What CommonUtils.process takes. */
interface Payload

/** The background tab's state: StyleKeyboardViewState under the names TabBackgroundScreen reads. */
typealias TabUiState = StyleKeyboardViewState

val StyleKeyboardViewState.activeEmoji: Uri? get() = customBackgroundUri
val StyleKeyboardViewState.activeSticker: Boolean get() = blurCustomBackground
val StyleKeyboardViewState.isKeyboardVisible: Boolean get() = dimCustomBackground
val StyleKeyboardViewState.active: Boolean get() = transparentNav
val StyleKeyboardViewState.joke: Boolean get() = useCustomBackground
val StyleKeyboardViewState.lastUpdate: Long get() = lastModified
val StyleKeyboardViewState.pendingAsset: Uri? get() = defaultBackgroundUri

/** Whether the background's overlay may show: the view model's consent flag (BooleanHolder). */
typealias FeatureState = BooleanHolder

val BooleanHolder.enabled: Boolean get() = value

/** The overlay over the background settings: the banner's state, shown while ads are on, with the loaded ad. */
fun PreviewState.isVisible(): Boolean = (this as? AdState)?.enabled == true
val PreviewState.content: Any? get() = ((this as? AdState)?.sdma as? LoadedUiState)?.data ?: EmptyContent

/** The background settings' handler: each action is the view model's event (focus is let go first), handled by StepContinuation. */
class TabActions(@JvmField val focus: FocusController, @JvmField val model: StickerTabViewModel) : yq1 {
    override fun onImagePicked(uri: Uri?) {
        focus.clearFocus()
        if (uri != null) model.events.tryEmit(ImagePickedEvent(uri))
    }

    override fun onTransparentNavigationChanged(enabled: Boolean) { model.events.tryEmit(TransparentNavEvent(enabled)) }

    override fun onBackgroundEnabledChanged(enabled: Boolean) { model.events.tryEmit(UseBackgroundEvent(enabled)) }

    override fun onBlurChanged(enabled: Boolean) { model.events.tryEmit(SyncEvent(enabled)) }

    override fun onDimChanged(enabled: Boolean) { model.events.tryEmit(DimBackgroundEvent(enabled)) }

    override fun onRemoveBackground() { model.events.tryEmit(UseBackgroundEvent(false)) }
}

/** A DisposableEffect body: what runs when the effect enters, returning its disposal. */
interface EffectFactory {
    fun start(scope: DisposableEffectScope): DisposableEffectResult
}

/** The tab's effect: focus is let go when the tab leaves. */
class TabEffect(@JvmField val focus: FocusController, @JvmField val model: StickerTabViewModel, kind: Byte) : EffectFactory {
    override fun start(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { focus.clearFocus() }
}

/** TabBackgroundScreen's restart. */
class TabBackgroundRestart(private val modifier: UiModifier?, private val model: StickerTabViewModel, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CommonUtils.TabBackgroundScreen(modifier, model, ComposerAdapter.of(composer as Composer) as NodeComposer, changed or 1)
        return kotlin.Unit
    }
}

/** StickerPreviewContent's restart. */
class StickerPreviewRestart(
    private val modifier: UiModifier, private val uri: Uri?, private val blur: Boolean, private val dim: Boolean, private val active: Boolean,
    private val lastUpdate: Long, private val enabled: Boolean, private val actions: TabActions, private val pending: Uri?,
    private val preview: PreviewState, private val dropdown: Boolean, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CommonUtils.StickerPreviewContent(
            modifier, uri, blur, dim, active, lastUpdate, enabled, actions, pending, preview, dropdown,
            ComposerAdapter.of(composer as Composer) as NodeComposer, changed or 1
        )
        return kotlin.Unit
    }
}

/** The preview's background: the picked image with its blur and dim (ImageBackgroundStyle). */
fun PreviewData(uri: Uri?, blur: Boolean, dim: Boolean, cacheKey: Long): ImageBackgroundStyle =
    ImageBackgroundStyle(uri, blur, dim, cacheKey)

object StickerPreviewParts {
    @JvmStatic
    fun currentWindowInfo(composer: NodeComposer): rx7 = SettingsDialog.currentWindowInfo(composer as ComposerOps)

    /** The background settings panel: SettingsDialog.KeyboardBackgroundSettings. */
    @JvmStatic
    fun PreviewPanel(
        modifier: UiModifier, background: ImageBackgroundStyle, handler: TabActions, isBackgroundEnabled: Boolean,
        showBackgroundToggle: Boolean, uri: Uri?, showTransparentNavigation: Boolean, isTransparentNavigation: Boolean,
        enabled: Boolean, composer: NodeComposer, changed: Int, defaults: Int,
    ) = SettingsDialog.KeyboardBackgroundSettings(
        modifier, background, handler, isBackgroundEnabled, showBackgroundToggle, uri, showTransparentNavigation,
        isTransparentNavigation, enabled, composer as ComposerOps, changed, defaults
    )
}

object ContentRenderers {
    /** Draws the overlay's content (a composable body of the composer and changed flags) in a box. */
    @JvmStatic
    fun render(content: Any?, modifier: UiModifier, contentDescription: String?, composer: NodeComposer, changed: Int, defaults: Int) =
        show(composer) {
            Box(modifier) { (content as? Function2<Composer, Int, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
}

private fun show(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** A state read by value (collectAsState's result as the bodies call it). */
class StateValue(private val state: State<*>) : ValueHolder {
    override fun getValue(): Any? = state.value
}

object FlowStates {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: NodeComposer): ValueHolder {
        var state: State<*>? = null
        show(composer) { state = flow.collectAsState() }
        return StateValue(state!!)
    }
}

object LifecycleStates {
    @JvmStatic
    fun collectWithLifecycle(flow: StateFlow<*>, composer: NodeComposer): ValueHolder {
        var state: State<*>? = null
        show(composer) { state = flow.collectAsStateWithLifecycle() }
        return StateValue(state!!)
    }
}

/** The focus of the composition (LocalFocusManager). */
typealias FocusController = FocusManager

object Locals {
    @JvmField
    val focusController = LocalFocusManager
}

fun Effects.disposableEffect(key: Any?, effect: EffectFactory, composer: NodeComposer, changed: Int) =
    show(composer) { DisposableEffect(key) { effect.start(this) } }

object CheckUtils {
    /** Guava's checkArgument(expression, template, arg). */
    @JvmStatic
    fun checkArgument(value: Long, template: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(String.format(template, value))
    }

    @JvmStatic
    fun currentCompositeKeyHash(composer: NodeComposer): Int = composer.compoundKeyHash
}

object ComposeUi {
    @JvmStatic
    fun materializeModifier(composer: NodeComposer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun Spacer(composer: NodeComposer, modifier: Modifier) = show(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}

object InlineHelpers {
    /** The runtime's set of the composite key hash on a new node. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: NodeComposer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter as Function2<Any?, Int, kotlin.Unit>)
    }

    /** Appends the class's name as reflection gives it. */
    @JvmStatic
    fun appendKClassName(factory: ReflectionBridge, type: Class<*>, builder: StringBuilder): String =
        builder.append(type.kotlin.qualifiedName).toString()
}

object LayoutHelpers {
    @JvmStatic
    fun rememberScrollPosition(composer: NodeComposer): androidx.compose.foundation.ScrollState {
        var state: androidx.compose.foundation.ScrollState? = null
        show(composer) { state = androidx.compose.foundation.rememberScrollState() }
        return state!!
    }

    @JvmStatic
    fun scrollVertically(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier =
        modifier.verticalScroll(state)

    @JvmStatic
    fun requireOwner(node: NodeRef): OwnerRef = OwnerRef(node.requireOwner())
}

/** A layout node's owner, for its measure and layout pass. */
class OwnerRef(private val owner: androidx.compose.ui.node.Owner) {
    fun measureAndLayout() = owner.measureAndLayout(true)
}

typealias NodeRef = LayoutNode

fun BoxPolicies.boxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
    BoxPolicies.c(alignment, propagateMinConstraints)

fun ColumnPolicies.columnMeasurePolicy(
    arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
    composer: NodeComposer, changed: Int,
) = ColumnPolicies.create(arrangement, alignment, composer, changed)

object NodeLambda {
    /** The spaced arrangement's alignment of its children inside the space: centred (Arrangement.spacedBy's). */
    @JvmField
    val centerAlignment: (Int, androidx.compose.ui.unit.LayoutDirection) -> Int =
        { size, direction -> androidx.compose.ui.Alignment.CenterHorizontally.align(0, size, direction) }
}

/** The window's size class as the preview reads it. */
val rx7.sizeClass: androidx.window.core.layout.WindowSizeClass get() = windowSizeClass

fun androidx.window.core.layout.WindowSizeClass.isWidthAtLeast(widthDp: Int): Boolean = isWidthAtLeastBreakpoint(widthDp)

// ---- the companion's constants ----

/** A composable lambda of the runtime (key, tracked, body). */
class ComposableBlock(key: Int, tracked: Boolean, block: Any?) {
    val lambda = KeyedComposableLambda(key, tracked, block)
}

/** The merged bodies of CommonUtils' composable lambdas (kinds 11 to 15); no body of the tree names them. */
class ContentLambdas(@JvmField val kind: Byte)

/** A handler of the merged lambdas; only constructed here. */
class StaticHandler(@JvmField val kind: Byte)

/** material3's colour roles (ColorSchemeKeyTokens). */
typealias ColorRole = androidx.compose.material3.tokens.ColorSchemeKeyTokens

/** material3's shape roles (ShapeKeyTokens). */
typealias ShapeRole = androidx.compose.material3.tokens.ShapeKeyTokens

typealias VectorIcon = ImageVector

typealias PathSteps = PathBuilder

object ColorOps {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

fun IconBuilder.Companion.addPath(builder: IconBuilder, nodes: List<PathNode>, fill: SolidFill) = IconBuilder.addPath(builder, nodes, fill.brush)

// ---- small helpers ----

object ProvidesErrors {
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}

object ErrorThrowers {
    @JvmStatic
    fun throwRangeError(message: String, range: IntSpan): Nothing = throw IllegalArgumentException(message + range)

    @JvmStatic
    fun throwStateError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwAssertionError(message: String): Nothing = throw AssertionError(message)
}

object Throwers {
    @JvmStatic
    fun wrapAndThrow(e: Throwable): Nothing = throw RuntimeException(e)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

object Require {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** An int range with its step (IntProgression). */
class IntSpan(first: Int, last: Int, step: Int) {
    private val range = IntProgression.fromClosedRange(first, last, step)
    override fun toString(): String = range.toString()
}

object TextConcat {
    /** prefix + value + suffix. */
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, text: String, separator: Char): String {
        if (builder.isNotEmpty()) builder.append(separator)
        return builder.append(text).toString()
    }
}

fun ArrayUtils.containsInt(array: IntArray, value: Int): Boolean = value in array
fun ArrayUtils.firstOrNull(array: Array<String>?): Any? = array?.firstOrNull()
fun ArrayUtils.containsElement(element: Any?, array: Array<String>): Boolean = element in array

val EmptyLists.empty: List<Any?> get() = EMPTY
val TextCharsets.utf8: java.nio.charset.Charset get() = UTF8

object IoUtils {
    @JvmStatic
    fun readText(reader: java.io.Reader): String = reader.readText()
}

object StringTrim {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}

/** Guava's Longs.AsciiDigits: the value of each ASCII digit or letter, -1 for the rest. */
object Digits {
    @JvmField
    val table: ByteArray = ByteArray(128) { c ->
        when (c.toChar()) {
            in '0'..'9' -> (c - '0'.code).toByte()
            in 'A'..'Z' -> (c - 'A'.code + 10).toByte()
            in 'a'..'z' -> (c - 'a'.code + 10).toByte()
            else -> -1
        }
    }
}

/** Guava's Ints.asList: a view of array's range start until end. */
class IntArrayList(@JvmField val start: Int, @JvmField val end: Int, @JvmField val array: IntArray) : java.util.AbstractList<Int>() {
    override val size: Int get() = end - start
    override fun get(index: Int): Int = array[start + index]
}

// ---- the sticker config ----

typealias StickerStatus = CachedState

object StickerMissing {
    @JvmField val instance: CachedState = object : CachedState {}
}

object StickerIncomplete {
    @JvmField val instance: CachedState = object : CachedState {}
}

val RemoteStickerEntity.folderName: String get() = folder
val RemoteStickerEntity.trayFile: String get() = tabIcon
var RemoteStickerEntity.status: CachedState
    get() = cachedState
    set(value) { cachedState = value }

/** Constants the companion's bodies return. */
object ConstantHolder {
    @JvmField val stickerDownloaded: CachedState = object : CachedState {}

    /** The sniffer's result when no box declared a compatible brand. */
    @JvmField val noDeclaredBrand: SniffResult = SniffResult("no compatible brand")
}

// ---- MP4 sniffing ----

/** The input a sniffer peeks at (media3's ExtractorInput). */
interface MediaInput {
    fun getLength(): Long
    fun getPeekPosition(): Long
    fun peekFully(target: ByteArray, offset: Int, length: Int)
    fun peekFullyOrEnd(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
    fun advancePeekPosition(length: Int)
}

/** A byte buffer read big-endian (media3's ParsableByteArray). */
class ByteScanner(size: Int) {
    @JvmField var data = ByteArray(size)
    private var position = 0
    private var limit = size

    fun reset(limit: Int) {
        if (data.size < limit) data = ByteArray(limit)
        position = 0
        this.limit = limit
    }

    fun setLimit(limit: Int) { this.limit = limit }
    fun bytesLeft(): Int = limit - position
    fun skipBytes(count: Int) { position += count }
    fun readInt(): Int = CommonUtils.intFromBytes(data[position++], data[position++], data[position++], data[position++])
    fun readUnsignedInt(): Long = readInt().toLong() and 0xffffffffL

    fun readUnsignedLongToLong(): Long {
        val value = (readUnsignedInt() shl 32) or readUnsignedInt()
        if (value < 0) throw IllegalStateException("Top bit not zero: $value")
        return value
    }
}

/** Why a stream is not an accepted MP4 (media3's SniffFailure). */
open class SniffResult(private val reason: String) {
    override fun toString(): String = reason
}

class AtomTooSmallResult(@JvmField val atomType: Int, @JvmField val minimumHeaderSize: Int, @JvmField val atomSize: Long) :
    SniffResult("atom too small")

class UnsupportedBrandsResult(@JvmField val compatibleBrands: IntArray?, @JvmField val majorBrand: Int) : SniffResult("unsupported brands")

object FragmentationMismatch {
    @JvmField val fileFragmented = SniffResult("file is fragmented")
    @JvmField val fileNotFragmented = SniffResult("file is not fragmented")
}

// ---- the platform ----

/** The ads SDK's dynamite module loader (its loading fails where the SDK's module is not installed). */
class RemoteModule private constructor() {
    companion object {
        @JvmField val preferRemote: Any = Any()

        @JvmStatic
        fun load(context: android.content.Context, strategy: Any, name: String): RemoteModule =
            throw IllegalStateException("No acceptable module $name found. Local version is 0 and remote version is 0.")
    }
}

object LayoutApi28 {
    @JvmStatic
    fun setUseFallbackLineSpacing(builder: StaticLayout.Builder) { builder.setUseLineSpacingFromFallbacks(true) }
}

object LayoutApi33 {
    @JvmStatic
    fun setLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        builder.setLineBreakConfig(
            android.graphics.text.LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build()
        )
    }
}

object LayoutApi35 {
    @JvmStatic
    fun setUseBoundsForWidth(builder: StaticLayout.Builder) { builder.setUseBoundsForWidth(true) }
}

/** work-runtime's NetworkRequestCompat. */
class NetworkRequestHolder(@JvmField val request: android.net.NetworkRequest) {
    companion object {
        @JvmField val tag: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}

/** The logger's level: LogcatLogger's, as WorkManager set it. */
val Logger.minLevel: Int
    get() = javaClass.getDeclaredField("mLoggingLevel").run { isAccessible = true; getInt(this@minLevel) }

object PlatformDefaults {
    /** NET_CAPABILITY_NOT_RESTRICTED, NET_CAPABILITY_TRUSTED, NET_CAPABILITY_NOT_VPN. */
    @JvmField val defaultCapabilities: IntArray = intArrayOf(13, 14, 15)

    /** The view class of a role (Compose's Role.toLegacyClassName). */
    @JvmStatic
    fun roleClassName(role: Int): String? = Role(role).toLegacyClassName()
}

// ---- semantics to autofill ----

typealias SemanticsNodeInfo = SemanticsInfo
typealias SemanticsKey = SemanticsPropertyKey<*>
typealias ContentDataKind = ContentDataType
typealias ContentKind = ContentType
typealias ToggleState = ToggleableState
typealias StyledText = AnnotatedString
typealias NodeList = List<*>

/** The nodes still to visit. */
class NodeStack(capacity: Int) : ArrayList<Any?>(capacity)
typealias LayoutCoordinator = NodeCoordinator

fun SemanticsInfo.semanticsConfig(): SemanticsConfiguration? = semanticsConfiguration
fun SemanticsInfo.childrenInfo(): List<SemanticsInfo> = childrenInfo
fun SemanticsInfo.parentInfo(): SemanticsInfo? = parentInfo
val SemanticsInfo.nodeChain: NodeChain get() = (this as LayoutNode).nodes
val SemanticsConfiguration.mergingDescendants: Boolean get() = isMergingSemanticsOfDescendants
val SemanticsConfiguration.clearingSemantics: Boolean get() = isClearingSemantics

/** A role's value. */
typealias RoleInfo = Role

object SemanticsKeys {
    @JvmField val contentDataType = SemanticsProperties.ContentDataType
    @JvmField val contentDescription = SemanticsProperties.ContentDescription
    @JvmField val contentType = SemanticsProperties.ContentType
    @JvmField val editableText = SemanticsProperties.EditableText
    @JvmField val focused = SemanticsProperties.Focused
    @JvmField val maxTextLength = SemanticsProperties.MaxTextLength
    @JvmField val password = SemanticsProperties.Password
    @JvmField val role = SemanticsProperties.Role
    @JvmField val selected = SemanticsProperties.Selected
    @JvmField val toggleableState = SemanticsProperties.ToggleableState
    @JvmField val disabled = SemanticsProperties.Disabled
    @JvmField val text = SemanticsProperties.Text
}

object SemanticsActionKeys {
    @JvmField val onClick = SemanticsActions.OnClick
    @JvmField val onLongClick = SemanticsActions.OnLongClick
    @JvmField val requestFocus = SemanticsActions.RequestFocus
    @JvmField val setText = SemanticsActions.SetText
}

object ContentTypes {
    @JvmField val password = ContentType.Password
}

object SupportFunctions {
    @JvmStatic
    fun autofillHints(type: ContentType): Array<String>? = (type as androidx.compose.ui.autofill.AndroidContentType).androidAutofillHints.toTypedArray()

    /** Whether a bound is the default one (Any?). */
    @JvmStatic
    fun isDefaultBound(type: KotlinTypeRef): Boolean = (type.declaration as? DeclarationRef)?.fqName == "kotlin.Any" && type.isMarkedNullable
}

/** The semantics node's bounds, handed to the view structure. */
interface BoundsManager {
    val rects: RectList
}

/** Bounds by semantics id. */
interface RectList {
    fun withRect(id: Int, block: StructureBoundsSetter)
}

/** Sets a view structure's dimensions from a node's bounds. */
class StructureBoundsSetter(private val structure: ViewStructure, kind: Byte) {
    fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
}


// ---- references ----

/** fresco's closeable reference. */
typealias SharedRef = com.facebook.common.references.CloseableReference<*>

/** What a reference holds when it wraps another reference (cloned under its lock). */
class WrappedRefHolder(@JvmField val innerRef: SharedRef?)

// ---- pointer input ----

suspend fun PointerScope.awaitPointerEvent(pass: PointerPass): Any? = (this as AwaitPointerEventScope).awaitPointerEvent(pass)

/** The event type's bits. */
infix fun PointerEventType.and(mask: Int): Int = value and mask

// ---- the Kotlin type checker's expansion, enhancement and substitution (the small model) ----

typealias SimpleTypeMarkerRef = SimpleMarker

object ReflectionBridge {
    @JvmField val factory: ReflectionBridge = this
}

/** The classic type system's operations the expansion reads. */
object TypeSystemContext {
    @JvmField val instance: TypeSystemContext = this

    /** A type's constructor: a type parameter's or declaration's type, else its constructor. */
    fun typeConstructor(type: TypeMarker): Any? = when (type) {
        is KotlinTypeRef -> type.declaration ?: type.constructor
        is TypeRef -> type.constructor
        is TypeBase -> type.typeConstructor().descriptor() ?: type.typeConstructor()
        else -> null
    }

    fun makeNullable(type: TypeMarker): TypeMarker = when (type) {
        is SimpleKotlinType -> type.withNullability(true)
        is SimpleTypeRef -> type.withNullability(true)
        else -> type
    }
}

object TypeChecks {
    @JvmStatic fun typeParameterOf(constructor: Any?): TypeParameter? = constructor as? TypeParameter

    @JvmStatic fun isInlineClass(constructor: Any?): Boolean = (constructor as? DeclarationRef)?.isInline == true

    @JvmStatic fun isNullableType(type: TypeMarker): Boolean = when (type) {
        is TypeRef -> type.isMarkedNullable
        is TypeBase -> type.isMarkedNullable()
        else -> false
    }

    @JvmStatic fun isMarkedNullable(type: SimpleMarker): Boolean = isNullableType(type)

    @JvmStatic fun isPrimitiveType(type: SimpleMarker): Boolean =
        (TypeSystemContext.typeConstructor(type) as? DeclarationRef)?.fqName in PRIMITIVES

    private val PRIMITIVES = setOf(
        "kotlin.Boolean", "kotlin.Char", "kotlin.Byte", "kotlin.Short", "kotlin.Int", "kotlin.Float", "kotlin.Long", "kotlin.Double"
    )
}

object InlineClassTypes {
    /** The underlying type of an inline class type; the model holds none. */
    @JvmStatic fun underlyingType(type: KotlinTypeRef): SimpleTypeRef? = null
}

object TypeParameterUtils {
    /** The first bound that is a class, else the first bound. */
    @JvmStatic fun representativeUpperBound(parameter: TypeParameter): TypeMarker =
        parameter.upperBounds.firstOrNull { (it as? KotlinTypeRef)?.declaration is DeclarationRef } ?: parameter.upperBounds.first()

    /** Whether a bound of the parameter names the parameter itself. */
    @JvmStatic fun hasRecursiveBound(parameter: TypeParameter, selfConstructor: Any?, defaults: Int): Boolean =
        parameter.upperBounds.any { bound -> bound.arguments.any { (it.type as? KotlinTypeRef)?.declaration === parameter } }
}

/** A type carrying an enhancement (from Java nullability annotations). */
interface EnhancedType {
    fun origin(): UnwrappedTypeRef
    fun enhancement(): KotlinTypeRef
}

class EnhancedSimpleType(private val origin: SimpleTypeRef, private val enhancement: KotlinTypeRef) :
    SimpleTypeRef by origin, EnhancedType {
    override fun origin(): UnwrappedTypeRef = origin
    override fun enhancement(): KotlinTypeRef = enhancement
    override fun withNullability(nullable: Boolean): SimpleTypeRef = EnhancedSimpleType(origin.withNullability(nullable), enhancement)
}

class EnhancedFlexibleType(private val origin: FlexibleTypeRef, private val enhancement: KotlinTypeRef) :
    FlexibleTypeRef by origin, EnhancedType {
    override fun origin(): UnwrappedTypeRef = origin
    override fun enhancement(): KotlinTypeRef = enhancement
}

/** Variance of a projection or a type parameter. */
enum class VarianceKind { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

/** A projection of a type. */
class TypeProjectionRef(@JvmField val type: KotlinTypeRef)

/** A substitution: the projection that replaces a constructor, if any. */
interface SubstitutionRef {
    fun get(constructor: Any?): TypeProjectionRef?
}

/** A substitution by a map of constructors. */
class ConstructorSubstitution(private val map: Map<Any?, Any?>, kind: Byte) : SubstitutionRef {
    override fun get(constructor: Any?): TypeProjectionRef? = map[constructor] as TypeProjectionRef?
}

/** A substitution handing on to another one. */
class WrappedSubstitution(private val substitution: SubstitutionRef?, kind: Byte) : SubstitutionRef {
    override fun get(constructor: Any?): TypeProjectionRef? = substitution?.get(constructor)
}

/** Substitutes types by a substitution (the first one's, then the second one's). */
class TypeSubstitutorRef(private val first: SubstitutionRef?, private val second: SubstitutionRef) {
    fun substitute(type: KotlinTypeRef, variance: VarianceKind): KotlinTypeRef? {
        val afterFirst = first?.get(type.declaration)?.type ?: type
        return second.get(afterFirst.declaration)?.type ?: afterFirst
    }

    companion object {
        @JvmStatic fun createChained(first: SubstitutionRef?, second: SubstitutionRef): TypeSubstitutorRef = TypeSubstitutorRef(first, second)
    }
}

fun TypeParameter.getAnnotations(): Any? = (this as? TypeParameterImpl)?.annotations
fun TypeParameter.isReified(): Boolean = (this as? TypeParameterImpl)?.reified == true
fun TypeParameter.variance(): VarianceKind = when (getVariance()) {
    kotlin.reflect.KVariance.IN -> VarianceKind.IN_VARIANCE
    kotlin.reflect.KVariance.OUT -> VarianceKind.OUT_VARIANCE
    else -> VarianceKind.INVARIANT
}
fun TypeParameter.source(): Any? = (this as? TypeParameterImpl)?.source
fun TypeParameter.typeConstructor(): Any? = this
fun TypeParameter.getUpperBounds(): List<TypeRef> = upperBounds

/** A type's constructor as the substitution reads it: its classifier. */
class ConstructorView(private val classifier: ClassifierRef?) {
    fun descriptor(): ClassifierRef? = classifier
}

fun KotlinTypeRef.constructorRef(): ConstructorView = ConstructorView(declaration)

/** A type parameter copied under a new declaration, its bounds added before it is initialized. */
class TypeParameterImpl private constructor(
    @JvmField val index: Int, @JvmField val annotations: Any?, @JvmField val container: DeclarationRef?, @JvmField val source: Any?,
    private val name: Name, private val varianceKind: VarianceKind, @JvmField val reified: Boolean,
) : TypeParameter {
    override val upperBounds: MutableList<TypeRef> = ArrayList()

    @JvmField var initialized = false

    override fun getVariance(): kotlin.reflect.KVariance = when (varianceKind) {
        VarianceKind.IN_VARIANCE -> kotlin.reflect.KVariance.IN
        VarianceKind.OUT_VARIANCE -> kotlin.reflect.KVariance.OUT
        VarianceKind.INVARIANT -> kotlin.reflect.KVariance.INVARIANT
    }

    override fun getName(): Name = name

    override fun getDefaultType(): KotlinTypeRef = defaultType()

    fun defaultType(): KotlinTypeRef = ParameterType(this)

    fun nameForAssertions(): String = name.asText() + " declared in " + container?.fqName

    companion object {
        @JvmStatic
        fun createForFurtherModification(
            index: Int, annotations: Any?, container: DeclarationRef?, source: Any?, name: Name, variance: VarianceKind, reified: Boolean,
        ): TypeParameterImpl = TypeParameterImpl(index, annotations, container, source, name, variance, reified)
    }
}

/** The type of a type parameter. */
class ParameterType(private val parameter: TypeParameter) : KotlinTypeRef {
    override val constructor: TypeConstructorImplRef = object : TypeConstructorImplRef {
        override val parameters: List<TypeParameterRef> = emptyList()
        override val supertypes: Collection<TypeRef> get() = parameter.upperBounds
    }
    override val arguments: List<TypeArgumentRef> = emptyList()
    override val isMarkedNullable: Boolean = false
    override val declaration: ClassifierRef = parameter
}

// ---- the ads SDK ----


