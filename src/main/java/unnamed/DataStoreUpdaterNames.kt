package unnamed

import androidx.datastore.core.ReadScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The data store DataStoreUpdater works on (DataStore's own store, whose members the library keeps
 * internal): its storage connection, its version coordinator, its write and its state read, each in
 * compiled form with the caller's continuation.
 */
interface DataStoreCore {
    val connection: kotlin.Lazy<Any?>

    fun coordinator(): VersionCoordinator

    fun updateData(value: Any?, updateCache: Boolean, continuation: Continuation<Any?>): Any?

    fun readState(requireLock: Boolean, continuation: Continuation<Any?>): Any?
}

/** The store's storage connection: runs a block in a read scope. */
interface StorageAccess {
    fun readScope(block: Any?, continuation: Continuation<Any?>): Any?
}

/** The store's inter-process coordinator: the data's version. */
interface VersionCoordinator {
    fun getVersion(continuation: Continuation<Any?>): Any?
}

/** Where DataStoreUpdater's variant 0 puts the data it read. */
interface DataReadHolder {
    var value: Any?
}

/** Where DataStoreUpdater's variant 0 puts the data's version. */
interface VersionHolder {
    var value: Int
}

/** The store's current data as DataStoreUpdater's variant 1 reads it, with the hash it had when read. */
interface DataSnapshot {
    val value: Any?
    val valueHash: Int
}

/** The block DataStoreUpdater reads the data with: the read scope's data (DataStore's readData); kind 2. */
class DataStoreLambda(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, locked: Any?, continuation: Any?): Any? =
        suspend { (scope as ReadScope<Any?>).readData() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
