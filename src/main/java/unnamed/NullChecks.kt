package unnamed

/**
 * The null checks of compiled Kotlin code (checkNotNull, lateinit access) under the tree's name.
 */
object NullChecks {
    @JvmStatic fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun uninitializedProperty(propertyName: String): Nothing =
        Preconditions.throwUninitializedPropertyAccessException(propertyName)
}
