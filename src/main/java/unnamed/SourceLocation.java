/*
 * Mutable int location, where Integer.MIN_VALUE marks it as not set.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public SourceLocation(int location) {
        this.location = location;
    }

    /**
     * Any other value, including 0 and negatives, counts as set.
     */
    public final boolean isLocationSet() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("{ location = ");
        return PanelTypeMapper.appendAndBuild(this.location, " }", builder);
    }
}
