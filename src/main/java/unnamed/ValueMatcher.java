/*
 * Predicate over values that also returns a value through getValue2.
 */
package unnamed;

public interface ValueMatcher {
    boolean matches(Object value);

    Object getValue2();
}
