package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.scan

// The editor view model's pieces as EditorViewModel names them. The bodies of its merged blocks
// (EditorEventHandlers, EditorEventFlows, EditorEventEffects, EditorActionMappers,
// SuspendLambdaGroup kind 12) and the intent types IntentFilterFlow kinds 23 to 28 pick are not in
// the tree: each is the plainest form its place allows, as for ua1 and its handlers.

/** The editor's navigation (named only by EditorViewModel). */
interface Router

/** The ads controller the editor's ad state is loaded with (named only by the view models). */
interface ReceiverCountHolder

/** A source of the editor's data (named only by EditorViewModel). */
interface SourceProvider

/** Boolean flags kept in the preferences, each read as a StateFlow of its stored value or the default. */
class FlagStore(@JvmField val preferences: SharedPreferences) {
    fun stateFlow(defaultValue: Boolean, key: String): StateFlow<Boolean> =
        MutableStateFlow(preferences.getBoolean(key, defaultValue))
}

/** The editor screen's state: the edited theme, and whether it saves, loads or failed. */
data class EditorUiState(val theme: Any?, val isSaving: Boolean, val isLoading: Boolean, val isError: Boolean)

/** The intents of one kind out of the view model's intent stream; the types are not in the tree, so every value passes. */
class IntentFilterFlow(source: Flow<Any?>, @JvmField val kind: Byte) : Flow<Any?> by source

/** flatMapConcat mappers (value, continuation): the flow of the value. */
class EditorEventHandlers(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = flowOf(value)
}

/** transform blocks (collector, value): emit the value. */
class EditorEventFlows(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?) {
        (collector as FlowCollector<Any?>).emit(value)
    }
}

typealias EditorEventEffects = EditorEventFlows

/** onEach blocks (value, continuation): nothing more is done with the value. */
class EditorActionMappers(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}

/** Reducers (state, value, continuation), picked by kind: a state replaces the current one, any other value leaves it. */
class SuspendLambdaGroup(arity: Int, completion: Any?, @JvmField val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, value: Any?): Any? = if (value is EditorUiState) value else state
}

/** kotlinx.coroutines' scan: each value folded into the state by the reducer, from the initial state. */
class ReducerFlow<T>(initial: T, source: Flow<Any?>, reducer: Any?) : Flow<T> by reduced(initial, source, reducer)

@Suppress("UNCHECKED_CAST")
private fun <T> reduced(initial: T, source: Flow<Any?>, reducer: Any?): Flow<T> =
    source.scan(initial) { state, value -> callSuspend(reducer, state, value) as T }

/** A load that succeeded with nothing to carry (an ad slot's result when ads are on). */
object SuccessResult : ResultBase()
