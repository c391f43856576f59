package unnamed

/**
 * Stands in for Firebase Cloud Storage, the store of the banner documents: a client with its
 * download timeout and references to paths of the bucket. No request is ever made.
 */
class RemoteStorage private constructor() {
    var timeoutMillis: Long = 0

    fun build(): RemoteStorage = this

    /** The reference to the document at path. */
    fun resource(path: String): String = path

    companion object {
        @JvmStatic
        fun getInstance(): RemoteStorage = RemoteStorage()
    }
}
