package unnamed

import android.content.Context

/** The supplier ContextProvider2 takes: a module that gives the app's context. */
interface ContextModule : Supplier {
    fun context(): Context
}
