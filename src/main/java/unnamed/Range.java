package unnamed;

/** A half-open range [start, end) (MultiCaseFunction mode 27 writes it so). */
public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
