package unnamed;

/**
 * The kinds of theme style items; ThemeResolver.getDrawable reads Drawable and Color by ordinal
 * (2 and 3).
 */
public enum StyleValueType {
    String,
    Boolean,
    Drawable,
    Color,
    Dimension,
    Fraction,
    Font,
    Raw
}
