package unnamed

/** Maps a point (x, y), packed into a Long as Compose packs two floats. */
interface VelocityTransform {
    fun transform(x: Float, y: Float): Long
}
