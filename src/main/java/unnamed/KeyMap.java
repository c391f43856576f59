package unnamed;

import java.util.Map;

/**
 * A built map of keys (KeyMapBuilder.build).
 */
public final class KeyMap {
    public final Map<String, Object> entries;

    public KeyMap(Map<String, Object> entries) {
        this.entries = entries;
    }
}
