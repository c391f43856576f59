package unnamed

/** A theme document version to record (ThemeApi.execute). */
class ThemeDownloadRequest(val version: Int, val completion: Any?, val kind: Int)
