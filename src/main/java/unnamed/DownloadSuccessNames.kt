package unnamed

/** A sticker pack's download state (DownloadSuccess holds the fetched pack). */
interface DownloadState
