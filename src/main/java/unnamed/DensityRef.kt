package unnamed

/** A screen density (pixels per dp). */
interface DensityRef {
    fun getDensity(): Float
}
