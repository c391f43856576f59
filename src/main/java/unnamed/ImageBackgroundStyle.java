package unnamed;

import android.net.Uri;

/**
 * A background image: its uri, whether it is drawn blurred and dimmed, and the key its loaded
 * picture is cached under (the time it was chosen, so a new choice of the same file loads again).
 */
public final class ImageBackgroundStyle extends BackgroundStyle {
    public final Uri uri;
    public final boolean blurBackground;
    public final boolean dimBackground;
    public final long cacheKey;

    public ImageBackgroundStyle(Uri uri, boolean blurBackground, boolean dimBackground, long cacheKey) {
        this.uri = uri;
        this.blurBackground = blurBackground;
        this.dimBackground = dimBackground;
        this.cacheKey = cacheKey;
    }
}
