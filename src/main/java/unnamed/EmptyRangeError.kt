package unnamed

/**
 * The standard library's coerceIn range error: throws IllegalArgumentException with prefix,
 * maximum, middle, minimum and the closing character.
 */
object EmptyRangeError {
    @JvmStatic
    fun raise(prefix: String, maximum: Any?, middle: String, minimum: Any?, end: Int): Nothing =
        throw IllegalArgumentException(prefix + maximum + middle + minimum + end.toChar())
}
