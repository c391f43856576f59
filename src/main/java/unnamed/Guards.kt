/*
 * Hands null and empty checks to Glide's Preconditions and returns the value it was given, so a
 * check can wrap an expression.
 */
package unnamed

import com.bumptech.glide.util.Preconditions

/** Glide's argument checks. */
object Guards {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)

    @JvmStatic
    fun <T> checkNotNullWithMessage(value: T?, message: String): T = Preconditions.checkNotNull(value, message)

    @JvmStatic
    fun checkNotEmpty(value: String?, message: String): String {
        // Both null and "" fail with an IllegalArgumentException that carries message.
        require(!value.isNullOrEmpty()) { message }
        return value
    }
}
