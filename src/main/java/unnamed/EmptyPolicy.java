/*
 * Subclass of PolicyBase that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyPolicy extends PolicyBase {
}
