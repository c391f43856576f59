package unnamed

/** The two one-way calls `ServiceStub` answers (transactions 1 and 2). */
interface RemoteCallback {
    fun onEvent()

    fun onStatus(status: Int)
}
