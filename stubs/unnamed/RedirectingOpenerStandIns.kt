// Stand-in for the ads SDK's internals that `RedirectingConnectionOpener` reads (its URL request,
// network tracer, enabled feature set and merged constant supplier): plain bodies so the
// project's code compiles and runs.
package unnamed

import java.net.HttpURLConnection

/** A request for a URL. */
class UrlRequest(@JvmField val url: String)

/** The SDK's network tracer for a connection's request and response; the stand-in keeps no trace. */
class ConnectionTracer {
    fun onRequest(connection: HttpURLConnection, body: ByteArray?) {
    }

    fun onResponse(connection: HttpURLConnection, responseCode: Int) {
    }
}

object FeatureSets {
    // Placeholder: its value is in no file.
    @JvmField val ENABLED: Set<Any?> = emptySet()
}

/** The ads SDK's merged constant supplier: the kind picks the value (only kind 8 is named). */
class AdConstantSupplier(@JvmField val kind: Byte) : Supplier2 {
    // Placeholder: its value is in no file.
    override fun get(): Any = 0
}
