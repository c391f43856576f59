/*
 * Forwards Kotlin's runtime equality, comparison and failure helpers, several of them under more
 * than one name, so that every spelling leads to the same behaviour. The Compose flag helpers hand
 * their work to RuntimeCalls.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * The tree's name for kotlin.jvm.internal.Intrinsics and its checks: equality, comparison and the
 * exceptions the compiled Kotlin code throws.
 */
object Preconditions {
    /**
     * Null-safe: two nulls are equal, and a single null is not equal to anything. Otherwise the
     * result is first.equals(second).
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun isEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun equalsNullable(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /**
     * Returns -1, 0 or 1; for example, compareInts(2, 5) gives -1.
     */
    @JvmStatic fun compareInts(first: Int, second: Int): Int = Intrinsics.compare(first, second)

    /**
     * fail and error throw the same IllegalStateException, and only the overload of fail can also
     * attach a cause.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun fail(message: String, cause: Throwable): Nothing = throw IllegalStateException(message, cause)

    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun nullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun throwUninitialized(propertyName: String): Nothing = throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic fun throwUninitializedProperty(propertyName: String): Nothing = throwUninitializedPropertyAccessException(propertyName)

    /**
     * Intrinsics always throws UninitializedPropertyAccessException naming the property. The
     * IllegalStateException line below therefore exists only to satisfy the Nothing return type.
     */
    @JvmStatic fun throwUninitializedPropertyAccessException(propertyName: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName)
        throw IllegalStateException(propertyName)
    }

    /** The flags a restarted composable passes on (the Compose runtime's updateChangedFlags). */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    @JvmStatic fun mergeFlags(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    @JvmStatic fun changedFlags(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    @JvmStatic fun checkArguments(caller: MemberCaller, args: Array<Any?>) = RuntimeCalls.checkArguments(caller, args)
}
