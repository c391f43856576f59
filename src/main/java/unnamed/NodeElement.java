/*
 * Element that builds a new ValueKey from its scope and key on each create call; equality and
 * hashing depend on key alone.
 */
package unnamed;

public final class NodeElement extends ElementBase implements Inspectable {
    public final ValueKeySource scope;
    public final BooleanCallback key;

    public NodeElement(ValueKeySource scope, BooleanCallback key) {
        this.scope = scope;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // key is compared by reference and scope is ignored, so two elements sharing a key
        // instance but holding different scopes are equal.
        BooleanCallback otherKey = null;
        if (other instanceof NodeElement) {
            otherKey = ((NodeElement) other).key;
        }

        return key == otherKey;
    }

    @Override
    public final Object create() {
        return new ValueKey(scope, key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
