package unnamed

/** The two values ProviderCallable hands out. */
class ProviderSource(@JvmField val primary: Any?, @JvmField val secondary: Any?)

/** One value ProviderCallable hands out. */
class ProviderResult(@JvmField val value: Any?)
