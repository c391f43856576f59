/*
 * A marker interface with no members; it declares no behavior.
 */
package unnamed;

public interface InitRequest {}
