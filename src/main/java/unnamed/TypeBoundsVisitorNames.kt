package unnamed

/** A type node (`TypeBoundsVisitor`), its bounds, and a node a visit with a context and argument reaches. */
abstract class TypeNodeBase
interface TypeBound
interface VisitContext
interface VisitableNode {
    fun visit(context: VisitContext?, obj: Any?): Any?
}
