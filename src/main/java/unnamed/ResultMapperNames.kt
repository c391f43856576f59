package unnamed

/**
 * ResultMapper's store: what it recovers after a failure (the built `DataStoreHolder` is the
 * preferences store, with no recovery).
 */
interface RecoverableStore {
    suspend fun recover()
}

/** The holder's value and the new one. */
class CombinedState(@JvmField val first: Boolean, @JvmField val second: Boolean)

/** What mapValue produces from (the tree's `ValueProducer` produces from a continuation). */
interface ArglessProducer {
    suspend fun produce(): Any?
}
