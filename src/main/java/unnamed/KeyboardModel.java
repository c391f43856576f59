package unnamed;

import java.util.List;

/**
 * A laid-out keyboard: its keys with their bounds, its size and what it was built for (id).
 */
public final class KeyboardModel {
    public final KeyboardAttributes id;
    public final List<KeyboardKey> keys;
    public final int width;
    public final int height;
    public int topPadding;

    public KeyboardModel(KeyboardAttributes id, List<KeyboardKey> keys, int width, int height) {
        this.id = id;
        this.keys = keys;
        this.width = width;
        this.height = height;
    }

    /**
     * The first key with this code, or null.
     */
    public final KeyboardKey getKey(int code) {
        for (KeyboardKey key : keys) {
            if (key.code == code) {
                return key;
            }
        }
        return null;
    }

    /**
     * The key under the point, or null when the point is outside every key.
     */
    public final KeyboardKey getKeyAt(int x, int y) {
        for (KeyboardKey key : keys) {
            if (key.bounds.contains(x, y)) {
                return key;
            }
        }
        return null;
    }
}
