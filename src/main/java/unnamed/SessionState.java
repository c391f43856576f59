/*
 * Declares an open class that itself has no fields or methods.
 */
package unnamed;

public class SessionState {}
