package unnamed;

/**
 * How a theme's keys are drawn: the app's own styles, a remote theme's key drawables or its
 * button canvas, or a DIY theme.
 */
public enum ThemeRenderMode {
    Normal,
    RemoteWithButtonDrawable,
    RemoteWithButtonCanvas,
    DIYTheme
}
