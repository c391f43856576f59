package unnamed;

import android.content.Context;

/** Reads a downloaded theme of type 3 (a theme package's resources unzipped) from files/custom_theme/<folder>. */
public final class ApkResourceLoader extends ThemeResourceLoader {
    public ApkResourceLoader(Context context, ThemeEntityBase config) {
        super(context, config);
    }
}
