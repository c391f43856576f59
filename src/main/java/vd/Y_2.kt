package vd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest

/**
 * kotlinx.coroutines' flow operators under the app build's shortened names (newUI view models):
 * y mapLatest (the block gets each value), a a shared flow replaying its last value.
 */
object Y_2 {
    @JvmStatic
    fun y(source: Flow<Any?>, transform: Any?): Flow<Any?> = source.mapLatest { unnamed.callSuspend(transform, it) }

    /** MutableSharedFlow(replay, extraBufferCapacity); it starts holding Unit, so that what it drives runs once. */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, defaults: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow<Any?>(replay, extraBufferCapacity).also { it.tryEmit(Unit) }
}

/** SharingStarted.Eagerly (b0_2.a). */
object b0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly
}
