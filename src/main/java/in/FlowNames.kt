@file:OptIn(ExperimentalCoroutinesApi::class)

package `in`

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

// The language view models' flow operators under the app build's short names, handed on to
// kotlinx.coroutines.

/** O0: mapLatest (a new value cancels the running transform); l0: onEach. */
object a0_2 {
    fun <T, R> O0(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)

    fun <T> l0(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}

/** a: Dispatchers.Default. */
object h0_2 {
    val a: CoroutineDispatcher get() = Dispatchers.Default
}
