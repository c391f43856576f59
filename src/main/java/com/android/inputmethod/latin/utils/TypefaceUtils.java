package com.android.inputmethod.latin.utils;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Text measures the keyboard view (unnamed.KeyboardViewHost) places labels and hints by.
 */
public final class TypefaceUtils {
    // Placeholder: its value is in no file.
    public static final char[] LABEL_REFERENCE_CHARS = new char[0];
    // Placeholder: its value is in no file.
    public static final char[] HINT_REFERENCE_CHARS = new char[0];

    private TypefaceUtils() {
    }

    /**
     * The width of the reference characters in the paint.
     */
    public static float getCharWidth(char[] referenceChars, Paint paint) {
        return paint.measureText(referenceChars, 0, referenceChars.length);
    }

    /**
     * The height of the label reference characters in the paint.
     */
    public static float getCharHeight(Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(LABEL_REFERENCE_CHARS, 0, LABEL_REFERENCE_CHARS.length, bounds);
        return bounds.height();
    }

    public static float getStringWidth(Paint paint, String text) {
        return paint.measureText(text);
    }
}
