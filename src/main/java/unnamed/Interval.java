/*
 * Immutable pair of int indexes checked on construction: start must be non-negative and end must
 * not be below start, so equal values such as (3, 3) pass. Equality and hashing use both fields.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        boolean valid = this.start >= 0;
        if (!valid) {
            // Each check calls Require.fail when it does not hold, in order: start first,
            // then end.
            Require.fail("negative start index");
        }

        valid = this.end >= this.start;
        if (!valid) {
            Require.fail("end index greater than start");
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Interval)) return false;
        Interval interval = (Interval) other;
        if (start != interval.start) return false;
        if (end != interval.end) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Equals 31 * start + end, since Integer.hashCode returns its argument; Interval(2, 5)
        // hashes to 67.
        int result = 0;
        result = result * 31 + Integer.hashCode(this.start);
        result = result * 31 + Integer.hashCode(this.end);
        return result;
    }

    @Override
    public String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ')';
    }
}
