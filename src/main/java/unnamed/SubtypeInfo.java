/*
 * Wraps an InputMethodSubtype and reads its locale and keyboard layout set name through
 * SubtypeLocaleUtils on each call, storing nothing more. Equality and hash come from the wrapped
 * subtype alone, so wrappers of equal subtypes match as set elements or map keys.
 */
package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;

import java.util.Locale;

/**
 * An input method subtype with the locale and keyboard layout it names.
 */
public final class SubtypeInfo {
    public final InputMethodSubtype rawSubtype;

    public SubtypeInfo(InputMethodSubtype rawSubtype) {
        this.rawSubtype = rawSubtype;
    }

    public final Locale getLocale() {
        return SubtypeLocaleUtils.getSubtypeLocale(rawSubtype);
    }

    public final String getKeyboardLayoutSetName() {
        return SubtypeLocaleUtils.getKeyboardLayoutSetName(rawSubtype);
    }

    @Override
    public final boolean equals(Object o) {
        // A null or other-typed argument gives false.
        return o instanceof SubtypeInfo && rawSubtype.equals(((SubtypeInfo) o).rawSubtype);
    }

    @Override
    public final int hashCode() {
        return rawSubtype.hashCode();
    }
}
