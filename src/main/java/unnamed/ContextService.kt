package unnamed

import android.content.Context

/** A service made on the application context. */
class ContextService(@JvmField val context: Context)
