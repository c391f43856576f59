package unnamed

/** The modifier that owns a `ScrollState` (the state keeps it as its owner). */
interface TransformInputModifier
