/*
 * Abstract MemberReference that also implements CallableFunction, passing all five constructor
 * arguments to the superclass.
 */
package unnamed;

public abstract class AbstractTypedDelegate extends MemberReference implements CallableFunction {
    public AbstractTypedDelegate(Object receiver, Class owner, String name, String signature, int modifiers) {
        super(receiver, owner, name, signature, modifiers);
    }
}
