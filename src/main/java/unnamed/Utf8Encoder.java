package unnamed;

import okio.Utf8;

/** The UTF-8 length of a string, handed on to okio. */
public final class Utf8Encoder {
    private Utf8Encoder() {
    }

    public static int encodedLength(String string) {
        return (int) Utf8.size(string);
    }
}
