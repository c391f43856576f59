package unnamed

/** A node element's base: it makes the node it stands for. */
abstract class ElementBase {
    abstract fun create(): Any?
}

/** Marks an element that can be inspected; it has no members in the tree. */
interface Inspectable
