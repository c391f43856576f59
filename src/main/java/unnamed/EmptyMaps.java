package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The standard library's shared empty map.
 */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
