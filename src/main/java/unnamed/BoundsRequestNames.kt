package unnamed

import kotlinx.coroutines.CoroutineName

/** Gives the current bounds of what a BoundsRequest waits to bring into view. */
fun interface BoundsSource {
    fun currentBounds(): Any?
}

/** The key of a coroutine's name in its context (kotlinx's CoroutineName). */
object CoroutineLabel {
    @JvmField val KEY = CoroutineName.Key
}

