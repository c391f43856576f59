package unnamed

/** Runs on the settings a task completed with and gives the next task (Play services' SuccessContinuation). */
interface SettingsContinuation {
    fun then(value: Any?): TaskRef?
}
