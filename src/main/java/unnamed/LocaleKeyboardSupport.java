package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The texts of the keyboard for the current language (key labels such as "keylabel_to_alpha"),
 * read by name from the keyboard's string resources.
 */
public final class LocaleKeyboardSupport {
    public Locale locale;
    public Resources resources;
    public String resourcePackageName;

    public final void setLocale(Locale locale, Resources resources, String resourcePackageName) {
        this.locale = locale;
        this.resources = resources;
        this.resourcePackageName = resourcePackageName;
    }

    /**
     * The text of the given name in the current language, or the name itself when there is none.
     */
    public final String updateLabel(String name) {
        if (resources == null) {
            return name;
        }
        int id = resources.getIdentifier(name, "string", resourcePackageName);
        if (id == 0) {
            return name;
        }
        return resources.getString(id);
    }
}
