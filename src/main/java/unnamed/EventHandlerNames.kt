package unnamed

/** What EventHandler resolves an argument source to. */
interface ResolvedValue

/** A source of an argument that EventHandler resolves and attaches. */
interface ArgumentSource

/** A parameter EventHandler attaches a source to. */
interface ParameterSpec
