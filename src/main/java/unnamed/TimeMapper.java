/*
 * Single-method contract mapping one long time value to another; each implementation defines the
 * mapping.
 */
package unnamed;

public interface TimeMapper {
    long mapTime(long value);
}
