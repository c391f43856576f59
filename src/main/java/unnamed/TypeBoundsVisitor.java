/*
 * Type node that holds three bounds. Its visit ignores the context and argument and returns the
 * node itself.
 */
package unnamed;

public final class TypeBoundsVisitor extends TypeNodeBase implements VisitableNode {
    public TypeBound boundA;
    public TypeBound boundB;
    public TypeBound boundC;

    @Override
    public final Object visit(VisitContext context, Object obj) {
        return this;
    }
}
