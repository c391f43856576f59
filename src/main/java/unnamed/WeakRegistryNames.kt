package unnamed

/** An entry of `WeakRegistry`, held there by its key's text. */
open class RegistryEntry(@JvmField val key: Any)
