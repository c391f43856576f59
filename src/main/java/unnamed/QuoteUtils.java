package unnamed;

/** Quoting of names (Room's column lookup): the text between an opening and a closing mark. */
public final class QuoteUtils {
    private QuoteUtils() {
    }

    public static String surround(char open, String close, String text) {
        return open + text + close;
    }
}
