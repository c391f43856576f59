package unnamed;

/** The result GetThemeFailed is; it adds no members. */
public interface GetThemeResult {}
