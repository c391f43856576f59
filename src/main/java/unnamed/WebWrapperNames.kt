package unnamed

/** A web part (`WebWrapper`'s base) on the host it is given. */
open class WebBase(@JvmField val host: WebHost)
interface WebHost
