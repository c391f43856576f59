package unnamed

/**
 * The owner of SuspendContinuation: DataStore's store, whose suspending load it resumes (the
 * build's `DataStoreHolder` is the preferences holder, another class).
 */
interface DataStoreLoad {
    suspend fun load(arg: Any?, flag: Boolean): Any?
}
