package unnamed;

/**
 * A keyboard theme, known by the id of its stored row.
 */
public interface KeyboardTheme {
    ThemeId getId();
}
