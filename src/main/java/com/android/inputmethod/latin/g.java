package com.android.inputmethod.latin;

/**
 * One suggested word: the word (a), the words before it (b), its score (c), its kind (d), its
 * length in code points (e), the dictionary it came from (f), the index of the touch point of a
 * second word (g) and the confidence for committing the first word on its own (h).
 */
public final class g {
    public static final int KIND_TYPED = 0;
    public static final int KIND_CORRECTION = 1;
    public static final int KIND_COMPLETION = 2;

    public final String a;
    public final String b;
    public final int c;
    public final int d;
    public final int e;
    public final Dictionary f;
    public final int g;
    public final int h;

    public g(String word, int score, int kind, Dictionary sourceDict, int indexOfTouchPointOfSecondWord, int autoCommitFirstWordConfidence) {
        this.a = word;
        this.b = "";
        this.c = score;
        this.d = kind;
        this.e = word.codePointCount(0, word.length());
        this.f = sourceDict;
        this.g = indexOfTouchPointOfSecondWord;
        this.h = autoCommitFirstWordConfidence;
    }

    @Override
    public final String toString() {
        return a;
    }
}
