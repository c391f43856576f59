package unnamed

/**
 * Process-wide values set from the last remote-config fetch.
 */
object AppGlobals {
    @JvmStatic
    var remoteSetting: String? = null
}
