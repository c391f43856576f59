package unnamed

/** The size a GradientOffsetLambda shifts its layer by. */
interface SizeProvider {
    fun getSize(): Float
}

/** The layer a GradientOffsetLambda sets: its translation and alpha. */
interface LayerScope {
    fun setTranslation(value: Float)

    fun setAlpha(value: Float)
}
