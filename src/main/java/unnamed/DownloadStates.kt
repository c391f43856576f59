package unnamed

/** Bytes downloaded of the total (asset pack status 2). */
data class ProgressBytesState(val totalBytes: Long, val bytesDownloaded: Long) : DownloadEvent

/** The pack's size in MB, sent while the download waits (statuses 7 and 9). */
data class ProgressMbState(val sizeMb: Float) : DownloadEvent

/** The download failed or was canceled (status 5 or 6) with the pack's error code. */
data class FailureState(val status: Int, val errorCode: Int) : DownloadEvent
