/*
 * Declares an empty interface; it asks nothing of the classes implementing it.
 */
package unnamed;

public interface SessionInfo {}
