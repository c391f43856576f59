package unnamed

/** One row of the custom_sound table. */
data class CustomSound(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val normalSoundFileName: String,
    @JvmField val functionSoundFileName: String?,
    @JvmField val deleteSoundFileName: String?,
    @JvmField val isDownloaded: Boolean,
    @JvmField val normalSoundFilePath: String?,
    @JvmField val functionSoundFilePath: String?,
    @JvmField val deleteSoundFilePath: String?,
    @JvmField val zipFileName: String,
)
