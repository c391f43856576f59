package unnamed

/** The state DeferredAction reads on each call: its action runs only while enabled is set. */
class EnabledFlag(@JvmField var enabled: Boolean)
