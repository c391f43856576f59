package unnamed

/** What TypedInvocation passes its arguments to: the resolver, the type and the value it holds. */
open class Invocation(
    @JvmField val resolver: Resolver,
    @JvmField val type: Class<*>,
    @JvmField val value: Any?,
)
