package unnamed

/** The standard library's String.toLongOrNull under the app build's shortened name (p0). */
object ns6 {
    @JvmStatic
    fun p0(value: String): Long? = value.toLongOrNull()
}
