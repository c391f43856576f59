package unnamed

/** Finds where a downloaded asset pack is stored (asset delivery's pack manager); null while it is absent. */
fun interface PackManager {
    fun findPack(packName: String?): PackLocation?
}
