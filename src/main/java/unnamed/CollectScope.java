/*
 * An interface with no members, so it places no requirements on its implementers.
 */
package unnamed;

public interface CollectScope {}
