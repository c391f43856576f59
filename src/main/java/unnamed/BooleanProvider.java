/*
 * Supplies a single flag as a boxed Boolean value.
 */
package unnamed;

public interface BooleanProvider {
    Boolean getFlag();
}
