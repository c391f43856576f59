package unnamed

/**
 * A composer's nesting depth, which CounterAdjuster kind 0 moves (the build's Composer is the
 * runtime's composer seen through ComposerOps, which keeps no such counter).
 */
class NestingComposer {
    @JvmField var nestingDepth: Int = 0
}

/** A nesting counter, which CounterAdjuster's other kinds move. */
class NestedCounter {
    @JvmField var depth: Int = 0
}
