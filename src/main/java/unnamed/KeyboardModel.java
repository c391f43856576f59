package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A laid-out keyboard: its keys with their bounds, its size and what it was built for (id).
 */
public final class KeyboardModel {
    public final KeyboardAttributes id;
    public final List<KeyboardKey> keys;
    public final int width;
    public final int height;
    public int topPadding;
    /**
     * What KeyboardViewHost reads beyond the keys: the icons, the keys found by code, the height
     * most keys have, the rows' gap and the keyboard's visual attributes (none by default).
     */
    public KeyboardIconSet iconSet = new KeyboardIconSet();
    public final SparseArray<KeyboardKey> keyCache = new SparseArray<>();
    public final int mostCommonKeyHeight;
    public int verticalGap;
    public KeyVisualAttribute keyVisualAttributes;

    public KeyboardModel(KeyboardAttributes id, List<KeyboardKey> keys, int width, int height) {
        this.id = id;
        this.keys = keys;
        this.width = width;
        this.height = height;
        Map<Integer, Integer> counts = new HashMap<>();
        int mostCommon = 0;
        int mostCount = 0;
        for (KeyboardKey key : keys) {
            int count = counts.getOrDefault(key.height, 0) + 1;
            counts.put(key.height, count);
            if (count > mostCount) {
                mostCount = count;
                mostCommon = key.height;
            }
        }
        this.mostCommonKeyHeight = mostCommon;
    }

    public final List<KeyboardKey> getSortedKeys() {
        return keys;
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
