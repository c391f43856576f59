package unnamed;

/** The base EmptyThemeHost extends; it adds no members. */
public abstract class ThemeHostBase {}
