package unnamed

/** A fling decay's friction and its physical coefficient (deceleration at the screen's density). */
class DecayConfig(@JvmField val kind: Int) {
    @JvmField
    var friction: Float = 0f

    @JvmField
    var physicalCoefficient: Float = 0f
}
