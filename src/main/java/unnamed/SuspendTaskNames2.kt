package unnamed

import android.content.Context
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.view.InputEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

// Names of SuspendTask's bodies 14 and up that are not written elsewhere, with only the members
// the bodies read. Receivers whose classes are not in the tree are interfaces of those members.

// Kind 14: an image request node and the builder it loads with.
interface ImageRequestNode {
    var primaryState: Any?
    var secondaryState: Any?
    val resolvableGlideSize: Any?
}

interface RequestBuilderHolder {
    val listener: Any?
}

// Kind 15: the global snapshot's apply loop (Compose's GlobalSnapshotManager) over a channel.

/** A channel that is read and cancelled once read (kotlinx's ReceiveChannel). */
typealias ReceiveSource = kotlinx.coroutines.channels.ReceiveChannel<Any?>

/** The channel's iterator: hasNext suspends until a value or the close arrives. */
class ChannelCursor(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>) {
    private val iterator: ChannelIterator<Any?> = channel.iterator()

    fun hasNext(continuation: Continuation<Any?>): Any? =
        suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(continuation)

    fun next(): Any? = iterator.next()
}

/** Set when an apply signal is sent into the loop's channel, cleared when the loop takes it. */
object ApplyScheduler {
    @JvmField
    val pending = AtomicBoolean(false)
}

/** The global snapshot's pending changes, and their apply notifications (Compose's Snapshot). */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val globalSnapshot = GlobalSnapshotView()

    @JvmStatic
    fun sendApplyNotifications() = Snapshot.sendApplyNotifications()
}

class GlobalSnapshotView {
    /** A non-empty set while the global snapshot holds changes not yet applied, else null. */
    @OptIn(InternalComposeApi::class)
    val modified: Set<Any>?
        get() = if (Snapshot.isApplyObserverNotificationPending) setOf(Unit) else null
}

// Kind 16: the events a block is run for.
interface EventDispatcher {
    val events: Flow<Any?>
}

// Kinds 17 and 19: the keyboard's theme controller and its key sounds.
interface KeyboardThemeController {
    val currentTheme: Any?
    val mCustomSoundRepository: SoundStorage
    fun reload()
}

interface SoundStorage {
    val storage: Any?
}

interface DatabaseHolder {
    val dao: Any?
}

/** A theme whose resources can be read (the sounds of a theme package). */
interface ThemePackage {
    val resources: ThemeResolver?
}

/** Keys 0, 1 and 2: the normal, functional and delete sounds. */
object SoundKeyTypes {
    @JvmField
    val types: List<Int> = listOf(0, 1, 2)
}

/** The key sounds: their resource ids and the sound pool's ids for each sound type. */
class KeySoundPlayer {
    @JvmField
    var soundPool: SoundPool? = null

    @JvmField
    val resourceIds = LinkedHashMap<Int, Int>()

    @JvmField
    val loadedSounds = LinkedHashMap<Int, Int>()

    /** Unloads the sounds of the pool and forgets their ids. */
    fun release() {
        val pool = soundPool
        if (pool != null) {
            for (soundId in loadedSounds.values) {
                if (soundId > 0) pool.unload(soundId)
            }
        }
        loadedSounds.clear()
        resourceIds.clear()
    }

    companion object {
        @JvmField
        val INSTANCE = KeySoundPlayer()
    }
}

/** The custom sound of the given id (Room query on the custom_sound table). */
class SoundQuery(private val id: String?, private val kind: Int) : (androidx.sqlite.SQLiteConnection) -> CustomSound? {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): CustomSound? {
        val statement = connection.prepare("SELECT * FROM custom_sound WHERE id = ?")
        try {
            if (id == null) statement.bindNull(1) else statement.bindText(1, id)
            fun text(name: String): String? {
                val index = androidx.room.util.getColumnIndexOrThrow(statement, name)
                return if (statement.isNull(index)) null else statement.getText(index)
            }
            if (!statement.step()) return null
            return CustomSound(
                text("id")!!, text("title")!!, text("normal_sound_file_name")!!,
                text("function_sound_file_name"), text("delete_sound_file_name"),
                statement.getLong(androidx.room.util.getColumnIndexOrThrow(statement, "is_downloaded")) != 0L,
                text("normal_sound_file_path"), text("function_sound_file_path"), text("delete_sound_file_path"),
                text("zip_file_name")!!,
            )
        } finally {
            statement.close()
        }
    }
}

/** Kind 19's event: the system-language option was switched. */
data class SystemLanguageChanged(val enabled: Boolean)

// Kind 20: a swipe-to-dismiss state, animated back to 0.
interface DismissState {
    val offset: Animatable<Float, AnimationVector1D>
    val isAnimating: MutableState<Boolean>
    val isDismissed: MutableState<Boolean>
}

typealias AnimationCurve = androidx.compose.animation.core.AnimationSpec<Float>

/** Told each value of the animation. */
interface ValueListener {
    fun onValue(value: Float)
}

/** Animatable.animateTo with the tree's block (the mask's 4: the initial velocity is the default). */
object OffsetAnimator {
    @JvmStatic
    fun animateTo(
        animatable: Animatable<Float, AnimationVector1D>,
        target: Float,
        spec: androidx.compose.animation.core.AnimationSpec<Float>,
        block: Any?,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? = suspend {
        @Suppress("UNCHECKED_CAST")
        animatable.animateTo(target, spec, animatable.velocity, block as (Animatable<Float, AnimationVector1D>.() -> Unit)?)
    }.startCoroutineUninterceptedOrReturn(continuation)
}

// Kind 22: an attribution source registered with the measurement API.
interface MeasurementApi {
    val client: MeasurementClient
}

interface MeasurementClient {
    fun registerSource(uri: Uri, event: InputEvent?, continuation: Continuation<Any?>): Any?
}

// Kind 23: a back gesture's progress, animating back to the entry under the top.
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

interface BackNavigator {
    fun animateBack(progress: Float, entry: BackStackEntry, continuation: Continuation<Any?>): Any?
}

interface BackProgress {
    fun progress(): Float
}

// Kind 24: a network-request constraint watched through ConnectivityManager (WorkManager's).

interface ConstraintSpec {
    fun requiredNetworkRequest(): NetworkRequest?
}

/** The controller whose connectivity manager kind 24 watches. */
typealias NetworkConstraintTracker = NetworkConstraintController

object NetworkTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

/** The met state (WorkManager's ConstraintsState.ConstraintsMet). */
object ConstraintMet {
    @JvmField
    val INSTANCE: ConstraintsState = ConstraintsState.ConstraintsMet
}

/** The unmet state with its stop reason (7: connectivity). */
typealias ConstraintUnmet = ConstraintsState.ConstraintsNotMet

/** Tag 3: a constraint state ends the timeout job and goes to the producer. */
class ConstraintCallback(
    private val job: Job,
    private val producer: ProducerScope<Any?>,
    private val tag: Int,
) {
    fun onConstraintState(state: ConstraintsState) {
        job.cancel(null)
        producer.trySend(state)
    }
}

/** The default network's callback shared by all requests from API 30 on. */
class SharedNetworkCallback private constructor() : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        val callbacks = synchronized(lock) {
            lastCapabilities = networkCapabilities
            hasCapabilities = true
            requests.entries.toList()
        }
        for ((callback, request) in callbacks) {
            callback.onConstraintState(if (request.canBeSatisfiedBy(networkCapabilities)) ConstraintMet.INSTANCE else ConstraintUnmet(7))
        }
    }

    override fun onLost(network: Network) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onLost callback")
        val callbacks = synchronized(lock) {
            lastCapabilities = null
            hasCapabilities = true
            requests.keys.toList()
        }
        for (callback in callbacks) {
            callback.onConstraintState(ConstraintUnmet(7))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SharedNetworkCallback()

        @JvmField
        val lock = Any()

        @JvmField
        val requests = LinkedHashMap<ConstraintCallback, NetworkRequest>()

        @JvmField
        var hasCapabilities = false

        @JvmField
        var lastCapabilities: NetworkCapabilities? = null
    }
}

/** One request's own callback before API 30. */
class IndividualNetworkCallback(private val callback: ConstraintCallback) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        callback.onConstraintState(ConstraintMet.INSTANCE)
    }

    override fun onLost(network: Network) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onLost callback")
        callback.onConstraintState(ConstraintUnmet(7))
    }

    companion object {
        @JvmField
        var instanceCount = 0
    }
}

/**
 * Tag 11: the request leaves the shared map, and the shared callback is unregistered with the
 * last one. Tag 6: the request's own callback is unregistered if it was registered.
 */
class UnregisterAction(
    private val first: Any?,
    private val manager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    private val tag: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (tag == 11) {
            synchronized(SharedNetworkCallback.lock) {
                val requests = SharedNetworkCallback.requests
                requests.remove(first)
                if (requests.isEmpty()) {
                    Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                    manager.unregisterNetworkCallback(callback)
                }
            }
        } else if ((first as BoolHolder).element) {
            Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback")
            manager.unregisterNetworkCallback(callback)
        }
        return Unit
    }
}

/** Tag 4: runs the unregister action when the producer closes. */
class CloseHandler(private val action: Function0<Any?>, private val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? = action.invoke()
}

/**
 * The blocks SuspendTask launches. Kind 15: with no network callback in the timeout, the
 * constraint is reported unmet (WorkManager's 1000 ms). Kind 5 (the language settings each time
 * the lifecycle is started): its body is not in the tree.
 */
class LaunchedBlock(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            15 -> {
                delay(1000L)
                Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (second as ProducerScope<Any?>).trySend(ConstraintUnmet(7))
            }
            else -> throw UnsupportedOperationException("LaunchedBlock kind $kind is not in the tree")
        }
    }
}

/** Kind 19: the holder of the keyboard's settings, whose preferences take the option. */
interface SettingsSource {
    val settings: com.android.inputmethod.latin.settings.Settings
}

/**
 * The tree's merged suspend block: [kind] picks the body, run with one argument and the
 * continuation. Kind 2 loads the key sounds (loadKeySounds); kind 24 applies DataStoreUpdater's
 * transform to the current value. Kind 8 is SuspendTask kind 14's image request flow (Glide's
 * Compose integration, which is not among the served libraries; nothing in the tree constructs
 * kind 14). The bodies of the other kinds (9 of SuspendTask kind 9, 22 and 23 of
 * ColorPaletteLoaderCoroutine) belong to their callers' parts.
 */
class SuspendBlock private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Any?, Any?, Any?> {
    constructor(kind: Int, completion: Continuation<Any?>?, value: Any?) : this(kind, value, null, null)

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, first, second, third)

    override fun invoke(argument: Any?, continuation: Any?): Any? =
        when (kind) {
            2 -> loadKeySounds(first as KeyboardFeedbackManager)
            // Kind 24: DataStoreUpdater's transform applied to the current value.
            24 -> (first as BinaryFunction).invoke((second as DataSnapshot).value, continuation)
            else -> throw UnsupportedOperationException("SuspendBlock kind $kind: its body is not in the tree")
        }
}

/** Flows made from a tree block run with the producer scope (kotlinx's channelFlow). */
object FlowFactories {
    @JvmStatic
    fun fromBlock(block: Any?): Flow<Any?> = kotlinx.coroutines.flow.channelFlow { callSuspend(block, this) }
}

/**
 * The tree's merged flow collector: [kind] picks what is done with each value. Kind 4 (SuspendTask
 * kind 14) takes the image request's states into the node (Glide's Compose integration, not among
 * the served libraries); kind 0 belongs to SuspendTask kind 0.
 */
class CollectorAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("CollectorAction kind $kind: its body is not in the tree")
    }
}

/**
 * Kind 11 (SuspendTask kind 25): the image at the uri, read through the activity's content
 * resolver, is emitted as a drawable (null when it is missing or cannot be decoded).
 */
class UriLoaderBlock(
    private val context: Context,
    private val uri: Uri,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val drawable = try {
            context.contentResolver.openInputStream(uri)?.use {
                android.graphics.drawable.Drawable.createFromStream(it, uri.toString())
            }
        } catch (e: java.io.FileNotFoundException) {
            null
        }
        collector.emit(drawable)
    }
}
