/*
 * Value-equal anchor identified by an id, a small index and a layout reference. equals and
 * hashCode use all three, so id and reference must be non-null.
 */
package unnamed;

import androidx.constraintlayout.compose.LayoutReference;

public final class VerticalAnchor {
    public final Object id;
    public final byte index;
    public final LayoutReference reference;

    public VerticalAnchor(Object id, int index, LayoutReference reference) {
        this.id = id;
        // The index is narrowed to a byte, so values outside -128 to 127 wrap around.
        this.index = (byte) index;
        this.reference = reference;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VerticalAnchor) {
            VerticalAnchor that = (VerticalAnchor) other;
            return this.id.equals(that.id) && this.index == that.index && this.reference.equals(that.reference);
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the index into the id's hash times 31, then adds the reference's hash. Equal
        // anchors therefore always hash alike.
        return this.reference.hashCode() + IntHash.combine(this.index, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        return "VerticalAnchor(id=" + this.id + ", index=" + ((int) this.index) + ", reference=" + this.reference + ")";
    }
}
