package unnamed;

/**
 * A keyboard theme drawn from a theme document (a downloaded, DIY or installed theme package):
 * its style, the variant picked inside the document, and the resolver that reads the document's
 * colours, drawables and fonts.
 */
public abstract class CustomKeyboardTheme extends KeyboardTheme2 {
    public final int variant;
    public final ThemeResolver themeResolver;

    public CustomKeyboardTheme(int id, String name, int styleResId, int variant, ThemeResolver themeResolver) {
        super(name, id, styleResId);
        this.variant = variant;
        this.themeResolver = themeResolver;
    }
}
