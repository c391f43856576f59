/*
 * Read-only map entry whose behaviour depends on a kind byte. Kind 0 gives Map.Entry value
 * semantics for equals, hashCode and toString, and every other kind falls back to Object identity
 * for those three. getKey and getValue return the stored fields for any kind, and setValue always
 * throws.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public class KindedEntry implements Map.Entry, KMappedMarker {
    /**
     * Only 0 has its own branches; every other value shares the default branch.
     */
    public final byte kind;
    public final Object key;

    public final Object value;

    public KindedEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    // -------------------------------------------------
    // Overrides
    // -------------------------------------------------

    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
            default:
                return super.equals(other);
            case 0: {
                // An argument that is not a Map.Entry leaves entry null, so equals returns false
                // for it.
                Map.Entry entry = null;
                if (other instanceof Map.Entry) {
                    entry = (Map.Entry) other;
                }

                boolean fEmpty = false;

                if (entry != null) {
                    if (Preconditions.equalsNullable(entry.getKey(), this.key)) {
                        // The entry's own value is read through getValue, which a subclass may
                        // override because neither the method nor the class is final.
                        if (Preconditions.equalsNullable(entry.getValue(), this.getValue())) fEmpty = true;
                    }
                }
                return fEmpty;
            }
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            default:
                break;

            case 0:
                return this.key;
        }
        return this.key;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            default:
                break;

            case 0:
                return this.value;
        }
        return this.value;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            default:
                return super.hashCode();
            case 0: {
                int hashCode;
                Object key = this.key;
                // A null key or value hashes as 0, and the two hashes are XORed, so key "a" with
                // value "a" hashes to 0.
                if (key != null) {
                    hashCode = key.hashCode();
                } else {
                    hashCode = 0;
                }

                int hashCode2;
                Object value = this.getValue();
                if (value != null) {
                    hashCode2 = value.hashCode();
                } else {
                    hashCode2 = 0;
                }
                return hashCode2 ^ hashCode;
            }
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            default:
                break;
            case 0:
                // The entry cannot be changed, whatever its kind.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // String concatenation prints null as "null", so key 1 with a null value prints
                // "1=null".
                return this.key + "=" + this.getValue();
            default:
                return super.toString();
        }
    }
}
