/*
 * Passes a resolver, a class and a value unchanged to Invocation.
 */
package unnamed;

public final class TypedInvocation extends Invocation {
    public TypedInvocation(Resolver resolver, Class type, Object value) {
        super(resolver, type, value);
    }
}
