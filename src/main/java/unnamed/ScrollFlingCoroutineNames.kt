package unnamed

/** The owner of a scroll handler: the gesture state and fling spec that the fling steps run on. */
interface FlingOwner {
    val gestureState: FlingNestedScrollHandler
    val flingSpec: FlingNestedScrollHandler
}

/** The scroll at UserInput priority of ScrollFlingCoroutine case 1 over a packed velocity. */
class DecayHolder(
    @JvmField val velocity: Long,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : Invokable2 {
    // Placeholder: its body is in no file.
    override fun invoke(p1: Any?, p2: Any?): Any? = UnitValue.INSTANCE
}

/** What a scroll handler runs when a drag stops with a packed velocity. */
object FlingStopDispatch {
    // Placeholder: its body is in no file.
    suspend fun onFlingStopped(handler: FlingNestedScrollHandler, velocity: Long) {
    }

    // Placeholder: its body is in no file.
    @JvmStatic
    fun onFlingStoppedFrame(handler: FlingNestedScrollHandler, velocity: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        UnitValue.INSTANCE
}
