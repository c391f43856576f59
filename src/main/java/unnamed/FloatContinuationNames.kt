package unnamed

/** The owner of FloatContinuation: the suspend animation to a float target it resumes (its class is not in the tree). */
interface FloatAnimation {
    suspend fun animate(target: Float): Any?
}
