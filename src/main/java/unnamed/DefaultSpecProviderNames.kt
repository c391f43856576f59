package unnamed

// The names DefaultSpecProvider (kotlin-reflect's lazy value that answers a default when its
// computation is asked for again while it runs) calls. They are kept apart from the names that
// LazyTypeHolder and FunctionClassProvider give kotlin-reflect's storage manager and lazy value
// (`ProviderRegistry`, `SpecProviderBase`), which other classes also use.

/** The storage a lazy value is kept in; nothing of it is read in the tree. */
class SpecRegistry

/**
 * A lazily computed value: its storage and the callback that computes it; [createDefaultSpec]
 * answers when the value is asked for again while it is being computed.
 */
abstract class LazySpecBase(@JvmField val registry: SpecRegistry?, @JvmField val callback: ActionCallback?) {
    abstract fun createDefaultSpec(flag: Boolean): RecursionSpec
}

/** The answer to a recursive computation: its value, whether the computation goes on, its kind. */
class RecursionSpec(@JvmField val value: Any?, @JvmField val fallThrough: Boolean, @JvmField val kind: Byte)

/** The value DefaultSpecProvider answers with. */
object SpecDefaults {
    // Placeholder: its value is in no file.
    @JvmField val defaultValue: Any? = null
}
