package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Stands in for Firebase Cloud Storage, the store of the banner documents: a client with its
 * download timeout and references to paths of the bucket. A reference's document is downloaded
 * from `<base URL><path>`, the base URL being a setting that points at this machine.
 */
class RemoteStorage private constructor() {
    var timeoutMillis: Long = 0

    fun build(): RemoteStorage = this

    /** The reference to the document at path. */
    fun resource(path: String): Reference = Reference(path)

    /** The reference to the document at a full URL (its path is the URL, downloaded with base URL ""). */
    fun withUrl(url: String): Reference = Reference(url)

    inner class Reference(val path: String) {
        /** Downloads the document at baseUrl + path into target. */
        fun getFile(baseUrl: String, target: File) {
            val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
            connection.connectTimeout = timeoutMillis.toInt()
            connection.readTimeout = timeoutMillis.toInt()
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw java.io.IOException("HTTP " + connection.responseCode + " for " + path)
                }
                connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): RemoteStorage = RemoteStorage()
    }
}
