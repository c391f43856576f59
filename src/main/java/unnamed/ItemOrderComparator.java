package unnamed;

import java.util.Comparator;

/**
 * The order of MergedAdFlow's merged lists (mode 0: native ads, theme ads, choice box themes; 1:
 * paragraphs, ads, reels). What it compares is not in the tree: every item ranks the same, so the
 * stable sort keeps the lists' order.
 */
public final class ItemOrderComparator implements Comparator<Object> {
    public final byte mode;

    public ItemOrderComparator(byte mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
