package unnamed

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/** The platform's input connection that a HandwritingInputWrapper forwards to. */
interface HandwritingInputConnection : InputConnection

/** The owner of a wrapped input connection (Compose's text input service); no member is called. */
interface ConnectionHost

/**
 * An input connection that forwards every call to its [delegate] (Compose's nullable connection
 * wrapper, which compose-ui keeps to itself), made for [host].
 */
open class InputConnectionProxy(connection: HandwritingInputConnection, @JvmField val host: ConnectionHost) :
    InputConnectionWrapper(connection, false) {
    @JvmField var delegate: HandwritingInputConnection? = connection
}
