/*
 * Concrete subclass of ThemeHostBase that adds no members of its own.
 */
package unnamed;

public final class EmptyThemeHost extends ThemeHostBase {
}
