package unnamed

import android.os.IInterface

// The binder interfaces RemoteSessionProxy (a client of a custom-tabs service: warm-up, new
// session, post-message channel and messages) names.

/** The custom-tabs service's interface; its descriptor is the token each call starts with. */
interface RemoteSessionService : IInterface {
    companion object {
        const val DESCRIPTOR = "android.support.customtabs.ICustomTabsService"
    }
}

/** The session's callback, handed to the service as a binder. */
interface SessionCallback : IInterface
