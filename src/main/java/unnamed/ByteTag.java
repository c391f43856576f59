package unnamed;

/**
 * A constant PurchaseUi keeps (defaultEntry, kind 7 of the app build's merged holder class; the
 * kind picks nothing here, and nothing reads the constant).
 */
public final class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }
}
