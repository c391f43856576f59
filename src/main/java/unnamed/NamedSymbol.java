package unnamed;

/**
 * A named marker object compared by identity (SegmentLookup's CLOSED); written for SegmentLookup,
 * which makes it with its name and kind.
 */
public final class NamedSymbol {
    public final String name;
    public final byte kind;

    public NamedSymbol(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
