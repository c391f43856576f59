package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's resource loader (ResourcesCompat): colour state lists and fonts by resource id.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static ColorStateList loadColorStateList(int id, Resources.Theme theme, Resources resources) {
        return ResourcesCompat.getColorStateList(resources, id, theme);
    }
}
