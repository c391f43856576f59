package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

// The names EffectCollector's kinds read, as their bodies use them. Where a kind is a library's
// collector (Compose's interaction and ripple state, kotlinx's flows) they are the library's
// types; the receivers whose bodies are not in the tree are interfaces of the members read.

// ---- kind 0: an asset pack fetch's state, turned into sticker download events ----

/** A sticker pack's fetch state as the download reports it. */
sealed interface FetchState

class FetchFailed : FetchState

class FetchCompleted : FetchState

class FetchProgress(@JvmField val totalBytes: Long, @JvmField val bytesDownloaded: Long) : FetchState

class FetchRatio(@JvmField val fraction: Float) : FetchState

class StickerDownloaded(@JvmField val packName: String) : StickerDownloadEvent()

class StickerDownloadFraction(@JvmField val fraction: Float) : StickerDownloadEvent()

// ---- kind 1: the first flow collected launches the gate's coroutine ----

/** Lets one value through: started is set by the first. */
class StartGate {
    @JvmField val started: Any = AtomicBoolean(false)
}

typealias ChannelScope = ProducerScope<Any?>

/**
 * The coroutine kind 1 launches for the first flow (the tree's SuspendBlock kind 10; that name is
 * the suspend lambdas' base here). Its body is not in the tree: it hands the flow's values on to
 * the scope's channel, the one use its three arguments have.
 */
class ChannelForwardBlock(
    private val flow: DataFlow,
    @Suppress("UNUSED_PARAMETER") gate: StartGate,
    private val scope: ChannelScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        flow.collect { scope.send(it) }
    }
}

// ---- kinds 2, 3: takeWhile's and first { }'s predicates ----

fun interface SuspendPredicate {
    fun test(value: Any?): Any?
}

fun interface SuspendMatcher {
    fun matches(value: Any?): Any?
}

// ---- kinds 4, 9, 10, 12, 17: Compose's interaction states ----

/** collectIsFocusedAsState's state. */
typealias SyncManager = MutableState<Boolean>

typealias InteractionVector = MutableVector<Interaction>

/** A node that follows whether any focus interaction is active. */
interface GeometryPreview {
    var focused: Boolean

    fun onFocusChanged()
}

/** A node that keeps the kinds of its active interactions as bits (hover 2, focus 1, press 4). */
interface ProcessMonitor {
    val flags: MutableIntState
}

/** The ripple node: presses go to its ripples, the other interactions to its state layer. */
interface FontFamilyCardView {
    val ready: Boolean
    val pendingPresses: MutableList<Any?>
    var stateLayer: StateLayer?
    val bounded: Boolean
    val alphaProvider: AlphaProvider

    fun handlePress(interaction: Any?)
}

/** The ripple's alpha for the current theme. */
fun interface AlphaProvider {
    fun get(): Any?
}

/** The ripple's state layer: its alpha follows the latest active interaction. */
class StateLayer {
    @JvmField var bounded: Boolean = false
    @JvmField var alphaProvider: Any? = null
    @JvmField var alpha: Animatable<Float, AnimationVector1D>? = null
    @JvmField var interactions: Any? = null
    @JvmField var current: Any? = null
}

object NodeInvalidator {
    @JvmStatic
    fun invalidateDraw(node: FontFamilyCardView) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }
}

/** The ripple's state layer tweens (Compose's DefaultTweenSpec and its linear easing). */
object AnimationDefaults {
    @JvmField val DEFAULT_TWEEN = TweenSpec<Float>(15, 0, LinearEasing)
}

object Easings {
    @JvmField val standard = LinearEasing
}

typealias Tween = TweenSpec<Float>

/** Animates the state layer's alpha to target. */
class LayerAnimationBlock(
    private val layer: StateLayer,
    private val target: Float,
    private val spec: Tween,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha!!.animateTo(target, spec)
    }
}

/** Fades the state layer's alpha out to 0. */
class LayerFadeBlock(
    private val layer: StateLayer,
    private val spec: Tween,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha!!.animateTo(0f, spec)
    }
}

/** A node drawn pressed while count (presses less releases and cancels) is above 0. */
interface StoryManager {
    var count: Int
}

interface PressStateNode {
    var pressed: Boolean
}

object NodeUpdates {
    @JvmStatic
    fun invalidate(node: PressStateNode) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }
}

// ---- kind 13: an offset animated to each new value ----

typealias LoadConfig2 = Animatable<Offset, AnimationVector2D>

class OffsetAnimationBlock(
    private val animatable: LoadConfig2,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(Offset(target))
    }
}

// ---- kinds 5-8, 11: app lists mapped for their screens ----

/** Maps a query's rows to the screen's items. */
fun interface ListMapper {
    fun mapAll(rows: List<*>): Any?
}

interface MediaEntry {
    val mapper: Any?
}

interface FetchResult {
    val mapper: Any?
}

interface ItemRecord

fun interface ItemConverter {
    fun convert(record: ItemRecord): Any?
}

interface ItemRepository {
    val converter: ItemConverter
}

interface SoundSource {
    val context: Any?
}

/** A sound of the keyboard's sound list; the system sound is put first. */
data class SoundItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val normalSoundFileName: String,
    @JvmField val functionSoundFileName: String?,
    @JvmField val deleteSoundFileName: String?,
    @JvmField val zipFileName: String,
)

/** The names a screen asks for, required and optional. */
class PermissionSet(@JvmField val required: Array<String>, @JvmField val optional: Array<String>)

interface PermissionSource {
    val permissions: PermissionSet
}

// ---- kinds 15, 16: start flags and the settings screen's preview video ----

interface SystemImeModeListFragment {
    val preferences: ImeModePreferences
}

interface ImeModePreferences {
    val store: Any?
}

data class StartupFlags(@JvmField val flag: Boolean, @JvmField val stored: Boolean)

interface RemoteSettingsRepository {
    val sound: Any?
}

data class PreviewVideoUnused(@JvmField val sound: Any?)

data class PreviewVideoUsed(@JvmField val sound: Any?)

data class PreviewVideoError(@JvmField val sound: Any?, @JvmField val message: String)

// ---- other kinds: an event handed to the host's handler ----

interface EventPayload

interface HostConfig2

fun interface PayloadHandler {
    fun handle(host: HostConfig2, payload: EventPayload)
}
