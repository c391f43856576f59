package com.android.inputmethod.latin;

import unnamed.NgramWord;

/**
 * The words before the one being typed, nearest first: a holds them, b counts them and c is the
 * most that are kept.
 */
public final class NgramContext {
    public static final NgramContext EMPTY = new NgramContext(3, NgramWord.EMPTY);

    public final NgramWord[] a;
    public final int b;
    public final byte c;

    public NgramContext(int maxPrevWordCount, NgramWord... prevWords) {
        this.a = prevWords;
        this.b = prevWords.length;
        this.c = (byte) maxPrevWordCount;
    }

    /**
     * Whether the nearest previous word is a real word (not the beginning of a sentence).
     */
    public final boolean a() {
        return b > 0 && a[0].isValid();
    }
}
