package unnamed

/**
 * The change-list operation that SkipRepeatStep, LoadStoreInstruction and BinaryOp extend
 * (Compose's change-list operation): how many ints and objects it takes, its kind, and its run over
 * the operation's arguments. The tree names the run in two shapes: `execute` runs `apply` unless a
 * subclass gives its own.
 */
abstract class OperatorBase(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    open fun apply(
        context: OperationContext,
        sink: OperationSink,
        group: OperationGroup,
        stats: OperationStats,
        trace: OperationTrace,
    ) {
    }

    open fun execute(
        context: OperationContext,
        sink: OperationSink,
        group: OperationGroup,
        stats: OperationStats,
        trace: OperationTrace,
    ) {
        apply(context, sink, group, stats, trace)
    }

    /** The location an operation reads from its arguments; none by default. */
    open fun locationOf(context: OperationContext): SourceLocation? = null
}

/** An operation's arguments: the int and the object at an index (each under two names). */
interface OperationContext {
    fun getInt(index: Int): Int

    fun get(index: Int): Any?

    fun readInt(index: Int): Int = getInt(index)

    fun getArgument(index: Int): Any? = get(index)
}

/** The applier of an operation's node changes. */
interface OperationSink {
    fun skip()

    fun begin()

    fun set(index: Int, node: Any?)

    fun setLoad(index: Int, node: Any?)

    fun push(node: Any?)

    fun push(block: SuspendFunction2, value: Any?)
}

/** The slot table an operation writes: its root group, a location's slot, and the value there. */
abstract class OperationGroup {
    @JvmField
    var root: Int = 0

    abstract fun locate(location: SourceLocation): Int

    abstract fun load(slot: Int): Any?

    abstract fun put(slot: Int, value: Any?)

    /** Sets the value at index of the group at slot; returns the value it replaces. */
    abstract fun invoke(slot: Int, index: Int, value: Any?): Any?
}

/** An operation's remembered-value handler: its tracker, its set of values, and what it drops. */
abstract class OperationStats {
    @JvmField
    var tracker: Any? = null

    @JvmField
    var hashSlots: Any? = null

    abstract fun track(value: TrackedValue)
}

/** An operation's trace (no member is called). */
interface OperationTrace

/** A remembered value that an operation records and drops (no member is called). */
interface TrackedValue

/** Records remembered values as they are stored. */
interface ValueTracker {
    fun record(value: TrackedValue)
}

/** The set of remembered values. */
interface HashSlots {
    fun add(value: Any?)
}

/** A node that is closed when its slot is overwritten. */
interface ReleasableNode {
    fun close()
}
