/*
 * A theme page request (ThemeLoadCoroutine stage 3 opens the installed theme package's store
 * listing) that carries one theme entity with value equality. Two instances are equal
 * exactly when their themes are equal, and the hash and text come from the theme alone. The theme
 * must be non-null for equals and hashCode to work.
 */
package unnamed;

import com.prirovo.keyboard.database.entity.ApkThemeEntity;

public final class OpenApkThemeOnGooglePlay extends ThemeLoadRequest {

    public final ApkThemeEntity theme;

    public OpenApkThemeOnGooglePlay(ApkThemeEntity theme) {
        this.theme = theme;
    }

    public final boolean equals(Object other) {
        boolean z;
        if (this != other) {
            if (other instanceof OpenApkThemeOnGooglePlay) {
                OpenApkThemeOnGooglePlay typedOther = (OpenApkThemeOnGooglePlay) other;
                // Equality is delegated to the theme entity's own equals, so this class is only as
                // strict as that entity.
                if (this.theme.equals(typedOther.theme)) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int itemHash = this.theme.hashCode();
        return itemHash;
    }

    /**
     * Produces text such as OpenApkThemeOnGooglePlay(theme=...), with the theme's own toString
     * inside.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String nameValue = "OpenApkThemeOnGooglePlay(theme=";
        sb.append(nameValue);
        sb.append(this.theme);
        sb.append(')');
        String formatted = sb.toString();

        return formatted;
    }
}
