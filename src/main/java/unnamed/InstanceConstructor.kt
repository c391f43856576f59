package unnamed

/** Makes a new, empty instance of a type a JSON reader fills. */
interface InstanceConstructor {
    fun construct(): Any?
}
