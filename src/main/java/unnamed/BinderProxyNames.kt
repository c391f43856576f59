package unnamed

/** The remote service `BinderProxy` calls: transaction 1 hands it the callback binder. */
interface RemoteInterface {
    fun setCallback(callback: RemoteCallback)
}
