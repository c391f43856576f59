package unnamed

/**
 * A slot-table operation as FillLayout extends it (Compose's change-list operation): how many ints
 * and objects it takes, and its run over the operation's arguments (the tree's `OperatorBase` name
 * stands for several unrelated bases).
 */
abstract class SlotOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    abstract fun execute(
        words: Words,
        applier: NodeApplier,
        writer: SlotTableWriter,
        composerBase: ComposerBase,
        factoryProp: FactoryProp,
    )
}

/** An operation's arguments: the object at an index. */
interface Words {
    fun objectAt(index: Int): Any?
}

/** The slot table an operation writes: a value at the current slot. */
interface SlotTableWriter {
    fun writeValue(value: Any?)
}

/** The applier of an operation's node changes (no member is called). */
interface NodeApplier

/** The composer an operation runs under (no member is called). */
interface ComposerBase

/** An operation's remembered-object handler (no member is called). */
interface FactoryProp
