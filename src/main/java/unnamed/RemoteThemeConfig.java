/*
 * Holds one remote theme's styles, each a map from item name to a typed StyleValue. parseResources
 * fills the styles from an XML pull parser and sorts each item's text into a value type by its
 * prefix or suffix. parseThemeId pulls a theme id out of a "themeXMLID = …" string. Equality and
 * hashing use only id and name.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteThemeConfig {
    public final int id;
    public final String name;
    /**
     * Style name to a LinkedHashMap of item name to StyleValue, so items stay in document order.
     */
    public final HashMap styles;
    /**
     * Empty until parseThemeId finds a match, and reset to empty when a later call finds none.
     */
    public String themeId;

    public RemoteThemeConfig(int id, String name) {
        this.id = id;
        this.name = name;
        this.styles = new HashMap();
        this.themeId = "";
    }

    /**
     * Returns null both when the style is absent and when the style has no such key.
     */
    public final StyleValue getStyleValue(String styleName, String key) {
        Map style = (Map) this.styles.get(styleName);
        return style != null ? (StyleValue) style.get(key) : null;
    }

    /**
     * The resources loop ends at the resources END_TAG; each inner loop ends at the first END_TAG at
     * its level. A repeated style name replaces the
     * earlier map. An item without a name attribute is stored under a null key, and when there are
     * several text events the last one wins.
     */
    public final void parseResources(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        // Starts from the current event rather than advancing first, so a parser already sitting
        // on the resources start tag is handled.
        for (int event = parser.getEventType();
             event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG && Equality.areEqual(tag, "resources")) {
                // The first pass sees the resources start tag itself, which matches no style and
                // so does nothing.
                for (int resourceEvent = parser.getEventType();
                     !(resourceEvent == XmlPullParser.END_TAG && Equality.areEqual(parser.getName(), "resources"));
                     resourceEvent = parser.next()) {
                    String resourceTag = parser.getName();
                    if (resourceEvent == XmlPullParser.START_TAG && Equality.areEqual(resourceTag, "style")) {
                        int styleEvent = parser.getEventType();
                        String styleName = parser.getAttributeValue(null, "name");

                        Map style = new LinkedHashMap<String, Object>();
                        // The map is stored before its items are read, so a style with no items
                        // still gets an empty entry.
                        this.styles.put(styleName, style);

                        for (; styleEvent != XmlPullParser.END_TAG; styleEvent = parser.next()) {
                            String styleTag = parser.getName();
                            if (styleEvent == XmlPullParser.START_TAG && Equality.areEqual(styleTag, "item")) {
                                int itemEvent = parser.getEventType();
                                // An item with no text event keeps "", which matches none of the
                                // checks below and becomes an empty String value.
                                String text = "";
                                String key = "";

                                for (; itemEvent != XmlPullParser.END_TAG; itemEvent = parser.next()) {
                                    String itemTag = parser.getName();
                                    if (itemEvent == XmlPullParser.START_TAG && Equality.areEqual(itemTag, "item")) {
                                        key = parser.getAttributeValue(null, "name");
                                    }

                                    if (itemEvent == XmlPullParser.TEXT) {
                                        text = parser.getText();
                                    }
                                }

                                StyleValue value;
                                // The first matching check wins. Prefixed references such as
                                // "@color/primary" have the prefix replaced by an empty string. A
                                // "#…" color keeps its full text.
                                if (text.startsWith("@drawable/")) {
                                    String resource = StringOps.replace(text, "@drawable/", "");
                                    value = new StyleValue(StyleValueType.Drawable, resource);
                                } else if (text.startsWith("@font/")) {
                                    String resource = StringOps.replace(text, "@font/", "");
                                    value = new StyleValue(StyleValueType.Font, resource);
                                } else if (text.startsWith("@color/")) {
                                    String resource = StringOps.replace(text, "@color/", "");
                                    value = new StyleValue(StyleValueType.Color, resource);
                                } else if (text.startsWith("#")) {
                                    value = new StyleValue(StyleValueType.Color, text);
                                } else if (ListFactory
                                        .listOf(new String[]{"true", "false"})
                                        .contains(text.toLowerCase(Locale.ROOT))) {
                                    Locale locale = Locale.ROOT;
                                    String lowered = text.toLowerCase(locale);

                                    value = new StyleValue(StyleValueType.Boolean, lowered);
                                } else if (text.startsWith("@dimen/")) {
                                    String resource = StringOps.replace(text, "@dimen/", "");
                                    value = new StyleValue(StyleValueType.Dimension, resource);
                                } else if (text.startsWith("@raw/")) {
                                    String resource = StringOps.replace(text, "@raw/", "");
                                    value = new StyleValue(StyleValueType.Raw, resource);
                                } else if (StringOps.endsWith(text, "dp", false) | StringOps.endsWith(text, "px", false)) {
                                    value = new StyleValue(StyleValueType.Dimension, text);
                                } else if (StringOps.endsWith(text, "%p", false)) {
                                    // The "%p" suffix is replaced by an empty string, so "50%p" is
                                    // stored as Fraction "50".
                                    String fraction = StringOps.replace(text, "%p", "");
                                    value = new StyleValue(StyleValueType.Fraction, fraction);
                                } else {
                                    value = new StyleValue(StyleValueType.String, text);
                                }

                                // An item name that repeats within a style replaces the earlier
                                // value.
                                style.put(key, value);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The greedy pattern runs to the end of the line. Then "themeXMLID" and every "=" are replaced
     * by empty strings and the rest is trimmed: "themeXMLID = dark" gives "dark". Null, empty or
     * unmatched input gives "".
     */
    public final void parseThemeId(String themeXMLId) {
        String themeId = "";
        if (!TextUtils.isEmpty(themeXMLId)) {
            Matcher matcher = Pattern.compile("themeXMLID(.)*=(.)*").matcher(themeXMLId);
            if (matcher.find()) {
                String match = matcher.group();
                String stripped = StringOps.replace(match, "themeXMLID", "");
                stripped = StringOps.replace(stripped, "=", "");
                themeId = StringTrimmer.trim(stripped).toString();
            }
        }
        this.themeId = themeId;
    }

    /**
     * Styles and themeId are ignored, so two configs parsed from different XML still compare equal
     * when id and name match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteThemeConfig)) {
            return false;
        } else {
            RemoteThemeConfig config = (RemoteThemeConfig) other;
            if (this.id != config.id) {
                return false;
            } else {
                return Equality.areEqual(this.name, config.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.id);
        return hash * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteThemeConfig(id=" + this.id + ", name=" + this.name + ")";
    }
}
