package unnamed

/** Records the version of the theme document that the stored themes came from. */
fun interface ThemeApi {
    suspend fun execute(request: ThemeDownloadRequest)
}
