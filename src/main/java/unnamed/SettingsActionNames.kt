package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

// The names SettingsActionCoroutine's bodies call, as its own bodies use them: library calls
// pointed at kotlinx.coroutines, Compose and lifecycle, and the app's background, effect and sound
// settings types (named only there; the screens that send them are not in the tree).

/** A call of a suspend block with the caller's continuation. */
private fun resume(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** Flow.collect with the caller's continuation. */
fun Flow<Any?>.b(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    resume(continuation) { collect(collector) }

/** FlowCollector.emit with the caller's continuation. */
fun FlowCollector<Any?>.l(value: Any?, continuation: Continuation<Any?>): Any? =
    resume(continuation) { emit(value) }

/** Kind 1: a flow collected by one of the tree's suspend lambdas (value, continuation). */
fun FlowCalls.collect(flow: Flow<Any?>?, action: SuspendLambdaBase, continuation: Continuation<Any?>): Any? =
    resume(continuation) { flow!!.collect { callSuspend(action, it) } }

typealias nn6 = Flow<Any?>

/** Kind 2: the deferred a block's result completes (kotlinx.coroutines' CompletableDeferred). */
typealias pp0 = CompletableDeferred<Any?>
typealias re3 = CompletableDeferred<Any?>

/** Completes the deferred with a value, or with the error of a [sp0]. */
fun CompletableDeferred<Any?>.W(value: Any?): Boolean =
    if (value is sp0) completeExceptionally(value.cause) else complete(value)

/** A failed outcome: its error and whether it was handled. */
class sp0(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

/** A block's thrown error, held as its result. */
class ov5(@JvmField val exception: Throwable)

object sv5 {
    /** The error of a failed result, or null. */
    @JvmStatic
    fun a(result: Any?): Throwable? = (result as? ov5)?.exception
}

/** Kind 5: Compose's snapshotFlow of a state's value, forwarded to a collector. */
typealias mn6 = State<Any?>
typealias wi = FlowCollector<Any?>
typealias oy4 = FlowCollector<Any?>

/** Reads a state's value (kind 1). */
class e66(@JvmField val source: State<Any?>?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = source!!.value
}

/** snapshotFlow's body: emits the producer's value each time the states it reads change. */
class si6(@JvmField val producer: Function0<Any?>, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? =
        resume(continuation as Continuation<Any?>) { (collector as FlowCollector<Any?>).emitAll(snapshotFlow { producer() }) }
}

/** A flow by tag: 9 emits the one value; any other runs the value as the flow's block. */
class WrappedFlow(@JvmField val value: Any?, @JvmField val tag: Byte) : Flow<Any?> by (
    if (tag.toInt() == 9) flowOf(value) else flow { callSuspend(value, this) }
)

/** A collector that hands each value on to [target]. */
class ForwardingCollector(@JvmField val target: FlowCollector<Any?>?, @JvmField val extra: Any?, @JvmField val tag: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target!!.emit(value)
}

/** Kinds 6 and 14: the block runs each time the owner is started (lifecycle's repeatOnLifecycle). */
fun uu9.J(owner: LifecycleOwner?, block: Any?, continuation: Continuation<Any?>): Any? =
    resume(continuation) { owner!!.repeatOnLifecycle(Lifecycle.State.STARTED) { callSuspend(block, this) } }

/** Kinds 7 to 11: the custom keyboard background settings. */
class BackgroundPreferences(@JvmField val preferences: SharedPreferences) {
    fun setUseCustomBackground(enabled: Boolean) {
        preferences.edit().putBoolean("use_custom_background_image", enabled).apply()
    }
}

/** The background events: transparent navigation, dim, blur, the picked image, the switch. */
class TransparentNavEvent(@JvmField val enabled: Boolean)
class DimBackgroundEvent(@JvmField val enabled: Boolean)
class SyncEvent(@JvmField val enabled: Boolean)
class ImagePickedEvent(@JvmField val uri: Uri)
class UseBackgroundEvent(@JvmField val enabled: Boolean)

/** The background settings that one event changed (the others are null). */
data class ConfigHolderState(
    val customBackgroundTransparentNav: Boolean? = null,
    val dimCustomBackgroundImage: Boolean? = null,
    val blurCustomBackgroundImage: Boolean? = null,
    val customBackgroundUri: Uri? = null,
    val useCustomBackground: Boolean? = null,
    val updatedAt: Long? = null,
)

object u82 {
    /** Deletes a folder with its contents. */
    @JvmStatic
    fun W(dir: File): Boolean = dir.deleteRecursively()
}

object aq2 {
    /** Copies a stream to another. */
    @JvmStatic
    fun n(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}

/** Kinds 12 and 13: the press and background effect choices. */
enum class PrimaryOption { None }
/** The background effect choice is the keyboard's touch effect (its value, as the keyboard reads background_effect). */
typealias SecondaryOption = AnimationType

class SelectPrimaryOption(@JvmField val option: PrimaryOption)
class SelectSecondaryOption(@JvmField val option: SecondaryOption)
class PrimaryOptionChanged(@JvmField val option: PrimaryOption?)
class SecondaryOptionChanged(@JvmField val option: SecondaryOption?)

/** The effect choices shown: the effects screen's state, its press (primary) and background (secondary) effect. */
typealias OptionsState = KeyboardUiState
val OptionsState.primary: Any? get() = animation
val OptionsState.secondary: Any? get() = effect

/** Kind 15: the sound switch and its state. */
class NetworkState(@JvmField val enabled: Boolean)
class SoundState(@JvmField val enabled: Boolean)

/** The settings store: its context and preferences. */
class PreferenceSource(@JvmField val context: Context, @JvmField val preferences: SharedPreferences)

/** MutableState.value as a call. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The effect choices the effects screen shows: its holder's state. */
class OptionsStore(@JvmField val state: kotlinx.coroutines.flow.StateFlow<Any?>)

/** StateFlow.value as a call. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** Saves the press effect choice (its name; none clears it). */
fun ThemeRepository.savePrimary(option: PrimaryOption?, continuation: Continuation<Any?>): Any? {
    (EntryPoints.get(context, PreferencesEntryPoint::class.java) as PreferencesEntryPoint).sharedPreferences().edit()
        .putString("press_effect", option?.name).apply()
    return UnitValue.INSTANCE
}

/** Saves the background effect choice (its value, as storedSecondary and the keyboard read it; null clears it). */
fun ThemeRepository.saveSecondary(option: SecondaryOption?, continuation: Continuation<Any?>): Any? {
    (EntryPoints.get(context, PreferencesEntryPoint::class.java) as PreferencesEntryPoint).sharedPreferences().edit()
        .putString("background_effect", option?.value).apply()
    return UnitValue.INSTANCE
}

/** Kind 0: a target that runs a task in a scope (its library is not named in the tree). */
interface mn5 {
    fun h(scope: Any?, task: Any?, continuation: Continuation<Any?>): Any?
}

interface qk4

/** Kinds 3 and 4: a scrollable state's scroll with its scrolling logic (foundation's scroll). */
interface vf {
    /** Runs the block while this state scrolls; returns COROUTINE_SUSPENDED or the result. */
    fun q(block: Any?, continuation: Continuation<Any?>): Any?

    companion object {
        /** SettingsDialog.HomeScreen's lifecycle effect (tag 9) under the same shortened name. */
        operator fun invoke(
            owner: androidx.lifecycle.LifecycleOwner, viewModel: gx2, onNavigate: Function2Adapter, showPrompt: ro4, completion: Any?, tag: Byte,
        ): Function2Adapter = HomeLifecycleEffect(owner, viewModel, onNavigate, showPrompt)
    }
}

/** The scroll scope the scroll block runs in. */
interface x36

/** The outer scope kind 3 starts from. */
interface n46

/** The scrolling logic: the outer scroll scope while a scroll runs (j) and the nested one (k). */
abstract class p46 {
    @JvmField
    var j: x36? = null

    abstract val k: Any?
}

/** Kind 3's scroll block (tag 7): runs in the scroll with the logic; its body is not in the tree. */
class jx3(@JvmField val scope: n46?, @JvmField val logic: p46?, @JvmField val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scrollScope: Any?, continuation: Any?): Any? = UnitValue.INSTANCE
}

/** Kind 17: an activity result launcher and its pending launch. */
typealias ra7 = androidx.activity.result.ActivityResultLauncher<Any?>

class PendingLaunch(@JvmField val input: Any?)
class PendingLaunchState(@JvmField val pending: PendingLaunch?)

/** The launch's input. */
class o87(@JvmField val input: Any?)

object a4 {
    @JvmStatic
    fun f(launcher: androidx.activity.result.ActivityResultLauncher<Any?>, request: o87) = launcher.launch(request.input)
}

/** Kind 18: the theme tables' DAOs' database, and their rows of one theme name. */
val ThemeDao.database: androidx.room.RoomDatabase get() = db
val RemoteThemeDao.database: androidx.room.RoomDatabase get() = db

/** The bundled themes of one name (kind 11). */
class ThemeQuery(@JvmField val name: String, @JvmField val dao: ThemeDao, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as ConnectionAdapter).connection.prepare("SELECT * FROM theme WHERE name = ?")
        try {
            statement.bindText(1, name)
            val result = ArrayList<Any?>()
            while (statement.step()) result.add(SubtypeSyncer.read(statement))
            return result
        } finally {
            statement.close()
        }
    }
}

/** The downloaded (kind 1: remote_theme) themes of one name. */
class RemoteThemeQuery(@JvmField val name: String, @JvmField val dao: RemoteThemeDao, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as ConnectionAdapter).connection.prepare("SELECT * FROM remote_theme WHERE name = ?")
        try {
            statement.bindText(1, name)
            val result = ArrayList<Any?>()
            while (statement.step()) result.add(ApkThemeSync.read(statement))
            return result
        } finally {
            statement.close()
        }
    }
}

/** Flows of lists combined into one list (tags 2, 3), or merged (tag 4). */
class MergedFlows(@JvmField val flows: Array<Flow<Any?>>, @JvmField val tag: Byte) : Flow<Any?> by (
    if (tag.toInt() == 4) kotlinx.coroutines.flow.merge(*flows)
    else kotlinx.coroutines.flow.combine(flows.toList()) { lists -> lists.flatMap { it as List<*> } }
)

/** The same combination of lists, for the repository's rows (tag 21). */
class MappedFlows(@JvmField val flows: Array<Flow<Any?>>, @JvmField val repository: Any?, @JvmField val tag: Byte) :
    Flow<Any?> by (kotlinx.coroutines.flow.combine(flows.toList()) { lists -> lists.flatMap { it as List<*> } })

object rm3 {
    /** kotlinx.coroutines' combine of three flows through the tree's block of three values. */
    @JvmStatic
    fun E(first: Flow<Any?>, second: Flow<Any?>, third: Flow<Any?>, transform: Any?): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third) { a, b, c ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
                @Suppress("UNCHECKED_CAST")
                (transform as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a, b, c, cont)
            }
        }
}

/** Kind 19: a controller that resolves its value under its mutex, registered by key. */
typealias ip4 = kotlinx.coroutines.sync.Mutex

/** Mutex.lock with the caller's continuation. */
fun kotlinx.coroutines.sync.Mutex.a(continuation: Continuation<Any?>): Any? = resume(continuation) { lock(null) }

/** Mutex.unlock. */
fun kotlinx.coroutines.sync.Mutex.e(owner: Any?) = unlock(owner)

interface AnimationController {
    val key: Any?
    val mutex: kotlinx.coroutines.sync.Mutex
    var value: Any?
    var pendingResult: CompletableDeferred<Any?>?

    fun resolveValue(): Any?
}

/** Completes the deferred with the value. */
fun CompletableDeferred<Any?>.c(value: Any?): Boolean = complete(value)

enum class ControllerStage { Ready }

/** The registered controllers by key, with their stage. */
class ControllerRegistry {
    private val stages = HashMap<Any?, Pair<AnimationController, ControllerStage>>()

    fun register(controller: AnimationController, stage: ControllerStage, key: Any?) {
        stages[key] = controller to stage
    }
}

object Registries {
    @JvmField
    val controllerRegistry: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(ControllerRegistry())
}

/** Kind 21: a listener registered on a helper while a callbackFlow is open. */
typealias bf5 = kotlinx.coroutines.channels.ProducerScope<Any?>

class ClosedFlag(@JvmField val helper: Any?)

class ListenerOptions(@JvmField val flags: Byte)

interface HelperOrientation {
    fun register(context: Context?, options: ListenerOptions, listener: QueueCloseCallback)
    fun unregister(listener: QueueCloseCallback)
}

/** The listener: sends each value it is given into the flow (tag 2). */
class QueueCloseCallback(@JvmField val producer: kotlinx.coroutines.channels.ProducerScope<Any?>?, @JvmField val tag: Byte) {
    fun onChanged(value: Any?) {
        producer!!.trySend(value)
    }
}

/** Runs when the flow closes: the listener is unregistered (tag 9). */
class FinishAction(@JvmField val flag: ClosedFlag, @JvmField val handler: QueueCloseCallback, @JvmField val tag: Byte) : Function0<Unit> {
    override fun invoke() = (flag.helper as HelperOrientation).unregister(handler)
}

/** ProducerScope.awaitClose with the caller's continuation. */
fun yg1.g(producer: kotlinx.coroutines.channels.ProducerScope<Any?>?, block: Function0<Unit>, continuation: Continuation<Any?>): Any? =
    resume(continuation) { producer!!.awaitClose(block) }

/**
 * Kind 16: a text field's selection toolbar (foundation's TextFieldSelectionManager
 * showSelectionToolbar, whose classes the library keeps internal), under the tree's names: the
 * manager, its text state, layout and value, the menu actions and the floating action mode.
 */
abstract class n67 {
    /** The text field's state while it is laid out. */
    @JvmField
    var d: SelectionTextState? = null

    /** The clipboard, an [sc]. */
    @JvmField
    var h: Any? = null

    /** The toolbar, an [rh]. */
    @JvmField
    var j: Any? = null

    /** Maps offsets in the text to offsets in the shown text. */
    abstract val b: SelectionOffsetMap

    /** Whether the field is enabled. */
    abstract fun h(): Boolean

    /** Whether the field is editable. */
    abstract fun g(): Boolean

    /** The field's value: its text and selection. */
    abstract fun j(): SelectionValue

    /** The position of the selection's start (true) or end handle, packed as two floats. */
    abstract fun i(isStart: Boolean): Long

    /** Runs a menu action: 0 autofill, 1 copy, 2 cut, 3 paste, 4 select all. */
    abstract fun onMenuAction(kind: Byte)
}

interface SelectionTextState {
    /** Whether the field shows its selection. */
    val q: androidx.compose.runtime.MutableState<Any?>

    /** Whether the layout is out of date. */
    val p: Boolean

    val a: SelectionDelegate

    /** The field's layout coordinates. */
    fun c(): SelectionCoordinates?

    /** The field's text layout. */
    fun d(): SelectionLayout?
}

interface SelectionCoordinates {
    /** A local position in window coordinates (both packed as two floats). */
    fun P(position: Long): Long
}

interface SelectionLayout {
    val a: SelectionParagraphs
}

interface SelectionParagraphs {
    /** The bounds of the character at an offset. */
    fun c(offset: Int): un5
}

interface SelectionDelegate {
    val g: SelectionDensity
}

interface SelectionDensity {
    fun a(): Float
}

interface SelectionValue {
    val a: SelectionText

    /** The selection, its start in the high 32 bits and its end in the low 32. */
    val b: Long
}

interface SelectionText {
    val r: String
}

interface SelectionOffsetMap {
    fun f(offset: Int): Int
}

/** A text range packed in a long (start high, end low). */
object v77 {
    /** Whether the range is empty. */
    @JvmStatic
    fun b(range: Long): Boolean = (range shr 32).toInt() == (range and 0xffffffffL).toInt()

    /** The range's length. */
    @JvmStatic
    fun c(range: Long): Int = Math.abs((range and 0xffffffffL).toInt() - (range shr 32).toInt())
}

/** A rectangle: left, top, right, bottom. */
class un5(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField
        val e = un5(0f, 0f, 0f, 0f)
    }
}

/** A menu action of the manager (its kind as n67.onMenuAction takes it). */
class l67(@JvmField val manager: n67, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() = manager.onMenuAction(kind)
}

/** The system clipboard. */
class sc(@JvmField val a: Manager) {
    class Manager(@JvmField val a: android.content.ClipboardManager)
}

/** A clipboard entry. */
class vk0(@JvmField val a: android.content.ClipData)

enum class e87 { Shown, Hidden }

/** The toolbar: its view, its action mode, the menu's callback and whether it shows. */
class rh(@JvmField val a: android.view.View) {
    @JvmField
    var b: android.view.ActionMode? = null

    @JvmField
    val c = TextActionCallback()

    @JvmField
    var d: e87 = e87.Hidden
}

/** The menu's bounds and actions (copy y, cut F, paste E, select all G, autofill H); absent ones are not shown. */
class TextActionCallback {
    @JvmField
    var r: un5 = un5.e

    @JvmField
    var y: l67? = null

    @JvmField
    var F: l67? = null

    @JvmField
    var E: l67? = null

    @JvmField
    var G: l67? = null

    @JvmField
    var H: l67? = null
}

/** The floating action mode's callback over the menu's actions. */
class cc2(@JvmField val callback: TextActionCallback) : android.view.ActionMode.Callback2() {
    private fun actions() = listOf(
        android.R.string.copy to callback.y,
        android.R.string.paste to callback.E,
        android.R.string.cut to callback.F,
        android.R.string.selectAll to callback.G,
        android.R.string.autofill to callback.H,
    )

    override fun onCreateActionMode(mode: android.view.ActionMode, menu: android.view.Menu): Boolean {
        actions().forEachIndexed { id, (title, action) -> if (action != null) menu.add(0, id, id, title) }
        return true
    }

    override fun onPrepareActionMode(mode: android.view.ActionMode, menu: android.view.Menu): Boolean {
        menu.clear()
        return onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: android.view.ActionMode, item: android.view.MenuItem): Boolean {
        actions()[item.itemId].second?.invoke()
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: android.view.ActionMode) {}

    override fun onGetContentRect(mode: android.view.ActionMode, view: android.view.View, outRect: android.graphics.Rect) {
        val r = callback.r
        outRect.set(r.a.toInt(), r.b.toInt(), r.c.toInt(), r.d.toInt())
    }
}

/** Kind 1: the theme update channel a flow's states go to. */
typealias ff0 = ThemeUpdateChannel

/** Kind 18: emitAll into a collector that must be there. */
fun FlowCalls.emitAll(collector: FlowCollector<Any?>?, flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
    resume(continuation) { collector!!.emitAll(flow) }

/** Kind 22: the touch effect sources, each telling which effects it feeds and the flow it gives for one. */
class EffectSourcePool(@JvmField val filters: ArrayList<EffectSourceFilter>)

interface EffectSourceFilter {
    fun matches(type: AnimationType): Boolean

    fun flowFor(key: String): Flow<Any?>
}

/** An effect's key: the name a theme stores for it. */
val AnimationType.key: String get() = value

object nj7 {
    /** The merged sources' flow as it is collected. */
    @JvmStatic
    fun F(flow: Flow<Any?>): Flow<Any?> = flow
}
