/*
 * Declares an interface with no members, usable only as a marker type.
 */
package unnamed;

public interface BaseScope {}
