/*
 * Abstract theme base that adds nothing to ThemeBaseSupport.
 */
package unnamed;

public abstract class ThemeBase extends ThemeBaseSupport {}
