/*
 * Declares an empty interface: it has no methods for implementers to supply.
 */
package unnamed;

public interface SessionActionHandler {}
