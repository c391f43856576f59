package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.facebook.imagepipeline.cache.MemoryCacheParams
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** WorkManager's constraint trackers and controllers under the tree's names (SharedPool kind 25). */
typealias ConstraintTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>

typealias BatteryNotLowTracker = androidx.work.impl.constraints.trackers.BatteryNotLowTracker

typealias ConstraintControllerBase = androidx.work.impl.constraints.controllers.ConstraintController

typealias NetworkRequestController = androidx.work.impl.constraints.NetworkRequestConstraintController

/** RecyclerView's layout manager and a child's layout params. */
typealias ListLayoutManager = androidx.recyclerview.widget.RecyclerView.LayoutManager

typealias RecyclerLayoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams

typealias ChunkHandler = ChunkConsumer

/** A flow of any value, and the settings DataStore. */
typealias ValueFlow = Flow<Any?>

typealias SettingsStore = DataStore<Preferences>

/** Compose's depth-sorted set of layout nodes is a TreeSet in depth order. */
typealias HashtableValue = java.util.TreeSet<LayoutNodeRef>

/** A Play services task of any result. */
typealias TaskRef = com.google.android.gms.tasks.Task<*>

typealias IntBuffers = java.nio.IntBuffer

/** Fresco's memory cache sizes; no entry size limit. */
fun CacheLimits(maxCacheSize: Int, maxCacheEntries: Int, maxEvictionQueueSize: Int, maxEvictionQueueEntries: Int): MemoryCacheParams =
    MemoryCacheParams(maxCacheSize, maxCacheEntries, maxEvictionQueueSize, maxEvictionQueueEntries, Int.MAX_VALUE)

/** collect with the caller's continuation. */
fun ValueFlow.collect(collector: ValueCollector, continuation: ContinuationFrame): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** updateData with the caller's continuation. */
fun SettingsStore.updateData(transform: suspend (Preferences) -> Preferences, continuation: ContinuationFrame): Any? =
    suspend { updateData(transform) }.startCoroutineUninterceptedOrReturn(continuation)
