/*
 * An abstract base with no members; it gives subclasses no state or behaviour.
 */
package unnamed;

public abstract class ThemeBaseSupport {}
