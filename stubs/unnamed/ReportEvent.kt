// Stand-in for the ads SDK's reported event (`EventReporter`): its reporter and parameters; put
// adds a parameter, send reports nothing, as no ads service is reached.
package unnamed

class ReportEvent {
    @JvmField var reporter: EventReporter? = null
    @JvmField var params: MutableMap<Any?, Any?> = HashMap()

    fun put(key: String, value: String) {
        params[key] = value
    }

    fun send() {
    }
}
