/*
 * Value object that carries one Uri as a UiChange. Equality and hash code both go through that
 * Uri, so two instances holding equal Uris compare equal and hash alike.
 */
package unnamed;

import android.net.Uri;

public final class BackgroundImageChange implements UiChange {
    public final Uri uri;

    public BackgroundImageChange(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackgroundImageChange) {
                // Throws NullPointerException if this instance was built with a null uri.
                if (this.uri.equals(((BackgroundImageChange) other).uri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeBackgroundImage(uri=" + this.uri + ")";
    }
}
