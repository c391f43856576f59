package unnamed;

import dagger.internal.MapBuilder;

/**
 * A map builder sized for its entries (Guava's ImmutableMap.builderWithExpectedSize under the
 * tree's name), on dagger's MapBuilder.
 */
public final class KeyMapBuilder {
    private final MapBuilder<String, Object> builder;

    public KeyMapBuilder(int expectedSize, byte kind) {
        builder = MapBuilder.newMapBuilder(expectedSize);
    }

    public KeyMapBuilder put(String key, Object value) {
        builder.put(key, value);
        return this;
    }

    /** The entries put so far, in their order; the map cannot be changed. */
    public KeyMap build(boolean throwOnDuplicateKeys) {
        return new KeyMap(builder.build());
    }
}
