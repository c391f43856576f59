/*
 * Declares an empty interface; implementers take on no methods or constants.
 */
package unnamed;

public interface SessionOptions {}
