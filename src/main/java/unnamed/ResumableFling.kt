package unnamed

/**
 * Raw bits keep each velocity exact, NaN and negative zero included.
 */
suspend fun ResumableFling(
    owner: FlingOwner,
    velocityX: Float,
    velocityY: Float,
) {
    // x goes into the high 32 bits, y into the low 32 bits.
    FlingStopDispatch.onFlingStopped(
        owner.gestureState,
        velocityX.toRawBits().toLong() shl 32 or (velocityY.toRawBits().toLong() and 0xFFFFFFFF)
    )
}
