/*
 * Holds one static, mutable Typeface that any code can read or replace; it starts as null.
 */
package com.android.inputmethod.latin.utils;

import android.graphics.Typeface;

public class Typefaces {

    public static Typeface typeface;

}
