/*
 * Declares an empty interface, so implementers take on no members.
 */
package unnamed;

public interface ConsentSettings {}
