package unnamed;

/**
 * Hilt entry point through which the keyboard's views reach the application component (which
 * implements it) for the keyboard's theme holder.
 */
public interface ThemeEntryPoint {
    ThemeHolder themeHolder();
}
