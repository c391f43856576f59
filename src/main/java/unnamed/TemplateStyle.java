package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Look of a native-ad template; a null field leaves that part of the template as it is.
 */
public final class TemplateStyle {
    public Drawable mainBackgroundColor;
    public Integer primaryTextTypefaceColor;
    public Integer secondaryTextTypefaceColor;
}
