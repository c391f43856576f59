package unnamed;

public abstract class PropertyKeys {
    /**
     * Six property names, kept in this fixed order. The class holds only this constant.
     */
    public static final NameOptions KEYS = NameOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
