/*
 * Loads the holder's data into a shared result holder, then runs each queued action from the
 * loader's settings against a wrapper that shares the lock, channel state, result holder and
 * holder. After clearing the queue it sets the channel state under the lock and returns a
 * LoadResult from the held value's hash code, the counter's count and the value.
 */
package unnamed

class ParallelLoadLambda(val holder: DataLoader, val loader: ReceiverCountHolder) : suspend () -> LoadResult {
    override suspend fun invoke(): LoadResult {
        val mutex: SuspendLock = SimpleSuspendLock()
        val channelState = ChannelState()
        val ref = ResultHolder2()
        ref.value = holder.load(true).data
        val setWrapper = SetWrapper(mutex, channelState, ref, holder)
        // Run the queued actions against the loaded data before marking the load as finished
        val actions = loader.settings
        if (actions != null) {
            for (action in actions) {
                action(setWrapper)
            }
        }
        // Cleared so the same actions are not run again on a later invocation.
        loader.settings = null

        mutex.acquire()
        try {
            channelState.value = true
        } finally {
            mutex.release(null)
        }
        val a = ref.value
        // A null value gives 0.
        val n = a?.hashCode() ?: 0
        val ob = holder.counter()

        return LoadResult(n, (ob.count() as Number).toInt(), a)
    }
}
