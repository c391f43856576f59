/*
 * Two distinct InstanceKind singletons, FIRST and SECOND, with no state, so they differ only by
 * identity.
 */
package unnamed;

public final class InstancePair implements InstanceKind {

    public static final InstancePair FIRST = new InstancePair();
    public static final InstancePair SECOND = new InstancePair();
}
