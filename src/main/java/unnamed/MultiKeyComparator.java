/*
 * Sorts strings, files, keyboard keys, byte arrays and list items with one comparator whose rule
 * is picked by the type byte. Each case casts both arguments to the type it expects, so a type
 * value must be paired with matching elements or a ClassCastException follows. Any type outside 0
 * to 11 falls back to natural String order.
 */
package unnamed;

import android.graphics.Rect;

import java.io.File;
import java.util.Comparator;

/** A comparator whose ordering rule is selected by {@code type}. */
public final class MultiKeyComparator implements Comparator {
    public final byte type;

    public MultiKeyComparator(byte type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {

        switch (type) {
            case 0:

                String str1 = (String) obj1;
                String str2 = (String) obj2;

                int length1 = str1.length();
                int length2 = str2.length();
                int minLength = Math.min(length1, length2);

                int j;
                char c1;
                char c2;

                // Characters before index 4 are not compared.
                for (j = 4; j < minLength; j++) {
                    c1 = str1.charAt(j);
                    c2 = str2.charAt(j);
                    if (c1 != c2) {
                        if (c1 < c2) {
                            return -1;
                        }
                        return 1;
                    }
                }

                // Once the compared characters match, the shorter string sorts first. For example,
                // "abcdXY" against "zzzzXYZ" matches at indexes 4 and 5, and 6 < 7 gives -1.
                // Strings of length 4 or less compare by length alone.
                length1 = str1.length();
                length2 = str2.length();
                if (length1 == length2) {
                    return 0;
                }

                if (length1 < length2) {
                    return -1;
                }

                return 1;
            case 1:
                return SortHelper.compareInts(((SortableItem) obj1).rank, ((SortableItem) obj2).rank);
            case 2:
                // The arguments are swapped, so newer files, those with a larger lastModified,
                // come first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj1).lastModified());
            case 3:
                // Also reversed: obj2's name is compared against obj1's, so names sort in
                // descending order.
                String mEnd = ((File) obj2).getName();

                String end = mEnd;
                int code = end.compareTo(((File) obj1).getName());
                return code;
            case 4:
                // Only the first PREFIX_LENGTH characters of each name count; a name shorter than
                // that makes substring throw StringIndexOutOfBoundsException.
                return ((File) obj1).getName().substring(0, NameSettings.PREFIX_LENGTH)
                .compareTo(((File) obj2).getName().substring(0, NameSettings.PREFIX_LENGTH));

            case 5:
                Rect rect = ((KeyboardKey) obj1).bounds;
                Rect rect1 = ((KeyboardKey) obj2).bounds;
                // Keys order top to bottom, then left to right, then by code. A smaller top or, on
                // equal tops, a smaller left returns -1; an equal position falls to the code;
                // every other case returns 1.
                if (rect.top >= rect1.top) {
                    if (rect.top <= rect1.top) {
                        if (rect.left >= rect1.left) {
                            if (rect.left <= rect1.left) {
                                int key1 = ((KeyboardKey) obj1).code;
                                int key2 = ((KeyboardKey) obj2).code;

                                return key1 == key2 ? 0 : key1 < key2 ? -1 : 1;
                            }
                        } else {
                            return -1;
                        }
                    }
                } else {
                    return -1;
                }
                return 1;
            case 6:
                byte[] b1 = (byte[]) obj1;
                byte[] b2 = (byte[]) obj2;

                // Arrays of different lengths order by length; arrays of equal length order by the
                // first differing signed byte. For example, {1, -2} against {1, 3} gives -2 - 3 =
                // -5.
                if (b1.length == b2.length) {
                    for (int i = 0; i < b1.length; i++) {
                        byte x = b1[i];
                        byte y = b2[i];
                        if (x != y) {
                            return (int) x - y;
                        }
                    }

                    return 0;
                }
                return b1.length - b2.length;
            case 7:
                // Only the integer before the first colon is compared, so "10:a" against "9:b"
                // gives 1; a non-numeric prefix throws NumberFormatException.
                String[] parts1 = ((String) obj1).split(":");
                String[] parts2 = ((String) obj2).split(":");
                return Integer.parseInt(parts1[0]) - Integer.parseInt(parts2[0]);
            case 8:
                // Entries order by value minus key. For example, (key 2, value 7) gives 5 and (key
                // 1, value 3) gives 2, so the result is 5 - 2 = 3.
                return ((Number) ((KeyValueEntry) obj1).value).intValue() - ((Number) ((KeyValueEntry) obj1).key).intValue() - (((Number) ((KeyValueEntry) obj2).value).intValue() - ((Number) ((KeyValueEntry) obj2).key).intValue());

            case 9:
                float weight1 = ((ScrollableItem) obj1).layout.parameters.weight;
                float weight2 = ((ScrollableItem) obj2).layout.parameters.weight;
                // The lower weight sorts first, and equal weights fall back to comparing getOrder.
                return (weight1 == weight2) ? SortHelper.compareInts(((ScrollableItem) obj1).getOrder(), ((ScrollableItem) obj2).getOrder()) : Float.compare(weight1, weight2);
            case 10:
                int index1 = ((Indexed) obj1).getIndex();
                int index2 = ((Indexed) obj2).getIndex();
                return SortHelper.compareInts(index1, index2);
            case 11:
            return ((NamedItem) obj1).name.compareTo(((NamedItem)obj2).name);
            }
        
        return ((String) obj1).compareTo((String) obj2);
        
    }
}
