package unnamed

/** Hands out a value of the dependency graph: provide() a provider, create() a new object. */
interface ValueFactory {
    fun provide(): Any?

    fun create(): Any?
}
