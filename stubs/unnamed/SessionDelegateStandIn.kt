// Stand-in for a sessions SDK's internal session delegate that `SessionFactory` makes its sessions
// on: it holds the context, logger, session id and config it is given; none of its members is
// called.
package unnamed

import android.content.Context

class SessionDelegate(
    @JvmField val context: Context,
    @JvmField val logger: EventLogger?,
    @JvmField val sessionId: String?,
    @JvmField val config: Any?,
)
