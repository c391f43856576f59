package unnamed

/**
 * The standard library's coerceIn range error under the app build's shortened name (g): throws
 * IllegalArgumentException with prefix, maximum, middle, minimum and the closing character.
 */
object kd1 {
    @JvmStatic
    fun g(prefix: String, maximum: Any?, middle: String, minimum: Any?, end: Int): Nothing =
        throw IllegalArgumentException(prefix + maximum + middle + minimum + end.toChar())
}
