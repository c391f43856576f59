/*
 * An interface with no members, which gives its implementers nothing to provide.
 */
package unnamed;

public interface CollectorState {}
