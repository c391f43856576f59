package unnamed

/** What `ResultRunnable` hands its supplier's value, or the throwable it raised, to. */
interface ResultListener {
    fun onResult(result: Any?)

    fun onError(error: Throwable)
}
