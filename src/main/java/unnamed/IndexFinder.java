/*
 * Finds the span of text that contains a target index. A caller offers spans through accept, and
 * the finder records the first span whose half-open range [start, end) covers the target. start
 * and end stay -1 if none does.
 */
package unnamed;

public final class IndexFinder implements Finder {
    public final int target;
    public int start = -1;
    public int end = -1;
    public IndexFinder(int target) {
        this.target = target;
    }
    @Override
    public final boolean accept(CharSequence text, int start, int end, MatchContext matchContext) {
        int target = this.target;
        if (start <= target && target < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        // With target 5, span [2,4) returns true, and span [4,7) is recorded and returns false. A
        // span starting after 5 returns false without recording anything.
        return end <= target;
    }
    @Override
    public final Object getResult() {
        return this;
    }
}
