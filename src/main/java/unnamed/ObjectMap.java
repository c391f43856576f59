/*
 * Map node backed by a ValueTable; equals and hashCode both delegate to the table, so equal maps
 * always share a hash code.
 */
package unnamed;

public final class ObjectMap extends BaseMap {
    public final ValueTable entries = new ValueTable();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ObjectMap) && ((ObjectMap) obj).entries.equals(this.entries));
    }

    public final BaseMap lookup(String key) {
        Object value = this.entries.get(key);
        // A stored value that is not a BaseMap makes this cast throw ClassCastException.
        return (BaseMap) value;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}
