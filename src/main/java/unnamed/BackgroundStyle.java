package unnamed;

/**
 * The background a keyboard theme draws: a solid colour (SolidBackgroundStyle) or an image
 * (ImageBackgroundStyle).
 */
public abstract class BackgroundStyle {
}
