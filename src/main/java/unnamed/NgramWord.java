package unnamed;

/**
 * One previous word of an NgramContext; EMPTY stands for the beginning of a sentence.
 */
public final class NgramWord {
    public static final NgramWord EMPTY = new NgramWord("");

    public final String word;

    public NgramWord(String word) {
        this.word = word;
    }

    public final boolean isValid() {
        return word.length() > 0;
    }
}
