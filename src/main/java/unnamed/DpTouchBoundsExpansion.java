/*
 * Value type whose start, top, end and bottom expansions are fixed at 10, 40, 10 and 40 dp, with
 * layout-direction awareness always on. It has no fields, so every instance equals every other and
 * prints the same text.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Each DpUtil comparison compares a constant with itself, so the result depends only on
        // the type check.
        return (other instanceof DpTouchBoundsExpansion)
                && DpUtil.equal(10.0f, 10.0f)
                && DpUtil.equal(40.0f, 40.0f)
                && DpUtil.equal(10.0f, 10.0f)
                && DpUtil.equal(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // The four values are mixed in start, top, end, bottom order, then the boolean's hash is
        // added; only constants are involved, which keeps the hash in step with equals.
        int hash = Float.hashCode(10.0f) * 31;
        hash = Logger2.mixFloat(hash, 40.0f, 31);
        hash = Logger2.mixFloat(hash, 10.0f, 31);
        hash = Logger2.mixFloat(hash, 40.0f, 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpUtil.format(10.0f)
                + ", top=" + DpUtil.format(40.0f)
                + ", end=" + DpUtil.format(10.0f)
                + ", bottom=" + DpUtil.format(40.0f)
                + ", isLayoutDirectionAware=true" + ')';
    }
}
