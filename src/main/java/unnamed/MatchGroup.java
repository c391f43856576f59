/*
 * Pairs a matched string with its IntRange, and gives equality, hashing and a string form over
 * both.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // The value and range must be non-null, because equals is called on them directly and
            // a null would throw NullPointerException.
            return other instanceof MatchGroup && this.value.equals(((MatchGroup)other).value) && this.range.equals(((MatchGroup)other).range) ? true : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(value) + hash(range), so two groups with the same text at different
        // ranges usually hash differently.
        return this.range.hashCode() + this.value.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
