/*
 * Makes every ConstantKey equal to every other, with one fixed hash code shared by all.
 */
package unnamed;

public final class ConstantKey {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConstantKey);
    }

    @Override
    public final int hashCode() {
        return 1791937494 * 31 + 2130903043;
    }
}
