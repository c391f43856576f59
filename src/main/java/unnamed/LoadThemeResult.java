package unnamed;

/** The result LoadThemeFailed is; it adds no members. */
public interface LoadThemeResult {}
