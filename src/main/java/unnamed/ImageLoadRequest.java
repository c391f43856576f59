package unnamed;

import android.net.Uri;

/**
 * A DIY theme's background image asked of the keyboard background view: the image's uri and the
 * key its loaded picture is cached under.
 */
public final class ImageLoadRequest implements KeyboardBackground {
    public final long cacheKey;
    public final Uri uri;

    public ImageLoadRequest(long cacheKey, Uri uri) {
        this.cacheKey = cacheKey;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoadRequest)) {
            return false;
        }
        ImageLoadRequest other = (ImageLoadRequest) obj;
        return this.cacheKey == other.cacheKey && this.uri.equals(other.uri);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.cacheKey) * 31 + this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageLoadRequest(cacheKey=" + this.cacheKey + ", uri=" + this.uri + ")";
    }
}
