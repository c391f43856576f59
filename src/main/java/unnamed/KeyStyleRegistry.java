/*
 * Keeps named key styles parsed from keyboard XML, each built as an overlay that records its
 * parent's name and shares this registry's map. "<empty>" is registered at construction as the
 * root. A parent must be parsed before any style that names it, because parseKeyStyle checks
 * parents against the map at that moment.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

import com.android.inputmethod.latin.utils.XmlParseUtils;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class KeyStyleRegistry {
    /**
     * Maps style name to style, and a later key-style with the same name replaces the earlier
     * entry.
     */
    public final HashMap styles = new HashMap();
    public final LocaleKeyboardSupport resources;
    public final EmptyKeyStyle defaultStyle;

    public KeyStyleRegistry(LocaleKeyboardSupport localeKeyboardSupport) {
        this.resources = localeKeyboardSupport;
        this.defaultStyle = new EmptyKeyStyle(localeKeyboardSupport);
        this.styles.put("<empty>", this.defaultStyle);
    }

    public final void parseKeyStyle(TypedArray typedArray, TypedArray keyAttributes, XmlPullParser xmlPullParser) throws XmlParseUtils.ParseException {
        String styleName = typedArray.getString(1);
        if (styleName == null) {
            throw new XmlParseUtils.ParseException("key-style has no styleName attribute", xmlPullParser);
        }
        String parentStyle = typedArray.getString(0);
        // Only styles already in the map count, so forward references fail with a parse error.
        if (parentStyle != null && !this.styles.containsKey(parentStyle)) {
            throw new XmlParseUtils.ParseException("Unknown parentStyle ".concat(parentStyle), xmlPullParser);
        }
        if (parentStyle == null) {
            parentStyle = "<empty>";
        }
        TypedArrayOverlay typedArrayOverlay = new TypedArrayOverlay(parentStyle, this.resources, this.styles);
        typedArrayOverlay.putString(keyAttributes, 1);
        typedArrayOverlay.putString(keyAttributes, 24);
        typedArrayOverlay.putString(keyAttributes, 6);
        SparseArray overrides = typedArrayOverlay.overrides;
        // Array and integer attributes are stored only when the element has them, so overrides
        // holds no entry for attributes it omits.
        if (keyAttributes.hasValue(33)) {
            overrides.put(33, typedArrayOverlay.readStringArray(keyAttributes, 33));
        }
        if (keyAttributes.hasValue(0)) {
            overrides.put(0, typedArrayOverlay.readStringArray(keyAttributes, 0));
        }
        typedArrayOverlay.addFlags(keyAttributes, 14);
        typedArrayOverlay.putString(keyAttributes, 13);
        if (keyAttributes.hasValue(32)) {
            overrides.put(32, keyAttributes.getInt(32, 0));
        }
        if (keyAttributes.hasValue(2)) {
            overrides.put(2, keyAttributes.getInt(2, 0));
        }
        typedArrayOverlay.addFlags(keyAttributes, 4);
        // Registered only after its parent check, so a style can never name itself as its own
        // parent.
        this.styles.put(styleName, typedArrayOverlay);
    }
}
