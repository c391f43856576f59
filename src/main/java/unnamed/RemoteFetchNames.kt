package unnamed

import java.net.URL

// The crash reporter's remote-settings fetch (BillingCoroutine kind 8) under the tree's names.

/** Where the settings document is fetched from. */
interface RemoteEndpoint {
    fun url(): URL
}

/** Takes the fetched JSON document (a suspend block: the document and a continuation). */
typealias JsonCallback = Function2<Any?, Any?, Any?>

/** Takes the failure message (a suspend block: the message and a continuation). */
typealias ErrorCallback = Function2<Any?, Any?, Any?>
