/*
 * Wraps a platform LocaleList built from a comma-separated string of language tags, with equality,
 * hashing and text taken from the wrapped list; null or empty input gives the shared EMPTY
 * instance.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {

    public static final AppLocaleList EMPTY = new AppLocaleList(new LocaleListWrapper(new LocaleList(new Locale[0])));
    public final LocaleListWrapper wrapper;

    public AppLocaleList(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Splits on every comma with limit -1, so trailing empty pieces are kept: "en,fr," gives three
     * pieces and a three-entry list, each piece parsed by Locale.forLanguageTag.
     */
    public static AppLocaleList forLanguageTagsCompat(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            String tag = split[i];
            int version = LocaleCompat.version;
            localeArr[i] = Locale.forLanguageTag(tag);
        }
        return new AppLocaleList(new LocaleListWrapper(new LocaleList(localeArr)));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AppLocaleList) && this.wrapper.equals(((AppLocaleList) obj).wrapper);
    }

    @Override
    public final int hashCode() {
        return this.wrapper.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapper.localeList.toString();
    }
}
