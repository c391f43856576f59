package unnamed

/** The compiled string template "prefix value suffix" under the app build's shortened name (i). */
object zo3 {
    @JvmStatic
    fun i(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
