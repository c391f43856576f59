package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

// The DIY theme view model's pieces as DiyThemeViewModel names them. The types of the
// dependencies it only holds are named nowhere else with these meanings; the bodies of its steps
// (StateReducerStep, EventHandlerStep kind 0) are not in the tree: each is the plainest form its
// place allows, as for EventFilter's handlers.

interface ClockSource

interface SessionStore

interface AppDependency

interface ResourceProvider

interface CrossProcessLock

interface ListMapperHolder

/** What the DIY theme screen's view model offers the screen (it implements it). */
interface ViewModelContract

/** The view state's lazy holder: TaskRunner's body of kind, made on first read. */
class VariantProvider(@JvmField val owner: Any?, @JvmField val kind: Int) {
    fun create(): kotlin.Lazy<Any?> = lazy { TaskRunner(owner, kind.toByte()).invoke() }
}

typealias ViewCompositionHolder = StateFlow<Any?>

/** kotlinx.coroutines' stateIn under the tree's name. */
object CoroutineUtils {
    fun shareAsState(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)

    /** The suspend call ResumableCoroutine re-enters. */
    // Placeholder: its body is in no file.
    @JvmStatic
    fun resume(first: Any?, second: Any?, third: Long, fourth: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = null
}

/** kotlinx.coroutines' transform under the tree's name. */
object FlowAdapters {
    fun transformWith(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.transform { callSuspend(block, this, it) }
}

/** kotlinx.coroutines' SharingStarted under another of the tree's names. */
object StartPolicies {
    val immediate: SharingStarted = SharingStarted.Eagerly
}

/** The first ad load state: nothing loaded yet. */
object InitialOptions {
    @JvmField
    val DEFAULT: ResultBase = EmptyInitial
}

/** A flatMapConcat mapper (value, continuation): the flow of the value. */
class StateReducerStep(@JvmField val kind: Int, completion: Any?, @JvmField val owner: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = flowOf(value)
}

/** A transform block (collector, value): emits the value. */
class EventHandlerStep(@JvmField val kind: Int, completion: Any?, @JvmField val owner: Any?) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?) {
        (collector as FlowCollector<Any?>).emit(value)
    }
}
