/*
 * Pairs a source's key with an owner callback, and getKey returns the key captured at
 * construction. Two ValueKeys are equal when their source keys are equal and their owners are the
 * very same instance.
 */
package unnamed;

public final class ValueKey implements KeyedItem {

    public final ValueKeySource source;
    public final BooleanCallback owner;

    public final Object identity;

    public ValueKey(ValueKeySource source, BooleanCallback owner) {
        this.source = source;
        this.owner = owner;
        // identity is read once here, while equals and hashCode read source.key on each call.
        this.identity = source.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueKey)) {
            return false;
        }
        if (Preconditions.areEqual(this.source.key, ((ValueKey) obj).source.key)) {
            BooleanCallback owner1 = this.owner;
            BooleanCallback owner2 = ((ValueKey) obj).owner;
            // Owners are compared by reference, not with equals.
            if (owner1 == owner2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.identity;
    }

    @Override
    public final int hashCode() {
        // Combines the owner's hash with 31 times the key's hash; equal instances share both the
        // owner and an equal key, so their hashes match.
        return this.owner.hashCode() + (this.source.key.hashCode() * 31);
    }
}
