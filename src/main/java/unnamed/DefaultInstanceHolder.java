/*
 * Context element whose shared key DEFAULT is a single ContextKey created when the class loads.
 */
package unnamed;

public final class DefaultInstanceHolder extends AbstractContextElement {
    public static final ContextKey DEFAULT = new ContextKey((byte)11);

    public DefaultInstanceHolder(ElementKey key) {
        super(key);
    }
}
