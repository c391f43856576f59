/*
 * Static helpers that either test a condition and throw when it fails, or throw at once:
 * IllegalStateException, IllegalArgumentException, NullPointerException or
 * IndexOutOfBoundsException, with or without a message. Methods typed Nothing never return, so the
 * compiler treats a caller's code after them as unreachable. @JvmStatic lets Java callers reach
 * them as plain static methods.
 */
package unnamed

/**
 * The checks of the Kotlin standard library (check, require, checkNotNull, error) under the
 * tree's names.
 */
object Checks {
    /**
     * Uses Kotlin's ==, which handles null: two nulls are equal, a null and a non-null are not,
     * and otherwise equals() decides.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** A path that cannot run (R8 left it for a call on a type with no implementation). */
    @JvmStatic fun check(): Nothing = throw IllegalStateException()

    /**
     * Returns normally for any non-null value but does not return the value, so callers keep using
     * their own reference.
     */
    @JvmStatic fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun failNull(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun failUnreachable(): Nothing = throw IllegalStateException()

    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException()

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun illegalState(): Nothing = throw IllegalStateException()

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * The Nothing return type means the call to Preconditions cannot complete normally.
     */
    @JvmStatic fun throwUninitialized(propertyName: String): Nothing =
        Preconditions.throwUninitializedPropertyAccessException(propertyName)

    /** require(...) { message } */
    @JvmStatic fun m(message: String): Nothing = throw IllegalArgumentException(message)

    /** Preconditions.checkNotEmpty. */
    @JvmStatic fun checkNotEmpty(value: String?): String {
        // An empty string fails as well as null: "" throws IllegalArgumentException with this
        // message, while " " passes.
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        // require's contract smart-casts value to a non-null String here.
        return value
    }
}
