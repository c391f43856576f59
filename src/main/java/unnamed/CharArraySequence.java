/*
 * A CharSequence over the public chars array, where the whole array length counts. toString builds
 * its String once and then returns the cached copy.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String cachedString;

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return new String(chars, startIndex, endIndex-startIndex);
    }

    @Override
    public final String toString() {
        // Once a String is cached, it is returned even if chars is later changed or replaced,
        // until cachedString is set back to null.
        String s = cachedString;
        if (s == null) {
            s = new String(chars);
            cachedString = s;
        }
        return s;
    }
}
