// Stand-ins for the ads SDK internals `SignalsEncoder` names: the app info it reads the version
// from, the tracked event its event tracker starts, and the signals payload and envelope messages
// (protobuf-lite style copy-on-write builders, `ConfigBuilderHolder`), with only the fields it sets.
// Their wire format (the field numbers) is in no file.
package unnamed

/** The app's info: its version. */
interface AppInfo {
    val version: String?
}

/** One run of a tracked event: begun, failed with a throwable, finished. */
interface TrackedEvent {
    fun begin()

    fun recordFailure(error: Throwable)

    fun finish()
}

/** The signals payload message (a data class: its builder copies it). */
data class SignalsPayload(
    var appVersion: String? = null,
    var signalsVersion: String? = null,
    var packageName: String? = null,
    var timestampSeconds: Long = 0L,
    var elapsedSeconds: Long = 0L,
    var versionCode: Long = 0L,
) {
    // Placeholder: its body is in no file (the message's field numbers are in none).
    fun toByteArray(): ByteArray = ByteArray(0)

    companion object {
        private val DEFAULT_INSTANCE = SignalsPayload()

        @JvmStatic
        fun newBuilder(): ConfigBuilderHolder = SignalsMessageBuilder(DEFAULT_INSTANCE)
    }
}

/** The envelope message a signals payload is wrapped in: its payload, kind and mode. */
data class SignalsEnvelope(var payload: ByteArray = ByteArray(0), var kind: Int = 0, var mode: Int = 0) {
    // Placeholder: its body is in no file (the message's field numbers are in none).
    fun toByteArray(): ByteArray = ByteArray(0)

    companion object {
        private val DEFAULT_INSTANCE = SignalsEnvelope()

        @JvmStatic
        fun newBuilder(): ConfigBuilderHolder = SignalsMessageBuilder(DEFAULT_INSTANCE)
    }
}

/** The builder of a signals payload or envelope. */
class SignalsMessageBuilder(message: Any) : ConfigBuilderHolder(message) {
    override fun copyMessage(message: Any?): Any? = when (message) {
        is SignalsPayload -> message.copy()
        else -> (message as SignalsEnvelope).copy()
    }
}
