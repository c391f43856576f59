package unnamed

/** The remote sticker and custom-sound versions, as read from remote config. */
data class VersionPair(@JvmField val stickerVersion: Int, @JvmField val soundVersion: Int)
