/*
 * Both methods pass straight through to AndroidX's ResourcesCompat, which also handles themes and
 * font resources across API levels.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's resource loader (ResourcesCompat): colour state lists and fonts by resource id.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static ColorStateList loadColorStateList(int id, Resources.Theme theme, Resources resources) {
        // ResourcesCompat wants the resources first and the id second, so the id-first arguments
        // are reordered here.
        return ResourcesCompat.getColorStateList(resources, id, theme);
    }

    public static Typeface load(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
