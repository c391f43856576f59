/*
 * Turns an editor's input type into a keyboard mode when constructed, lets the caller add the
 * subtype, and hands its params to a new KeyboardLayoutSwitcher on build. The builder and every
 * switcher it builds share one params object, so a subtype set after build still reaches those
 * switchers.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/**
 * Collects what the keyboards of one editor are built for (params) and makes the
 * KeyboardLayoutSwitcher that builds them.
 */
public final class KeyboardLayoutBuilder {
    /**
     * Values of params.mode. The switcher gives MODE_NUMBER and MODE_PHONE editors the symbols
     * keyboard even for alphabet elements.
     */
    public static final int MODE_TEXT = 0;
    public static final int MODE_URL = 1;
    public static final int MODE_EMAIL = 2;
    public static final int MODE_PHONE = 4;
    public static final int MODE_NUMBER = 5;

    public final Context context;
    public final EditorInfo editorInfo;
    public final KeyboardParams params = new KeyboardParams();
    /**
     * The theme the keyboards are drawn in, and whether they are for a theme's demo keyboard
     * (DemoKeyboardView) rather than the input view (KeyboardViewController).
     */
    public KeyboardTheme theme;
    public boolean isDemo;

    public KeyboardLayoutBuilder(Context context, EditorInfo editorInfo) {
        this.context = context;
        // A null editor becomes an empty EditorInfo, whose input type 0 has no class and so yields
        // MODE_TEXT.
        this.editorInfo = editorInfo != null ? editorInfo : new EditorInfo();
        params.mode = getKeyboardMode(this.editorInfo);
    }

    public KeyboardLayoutBuilder(Context context, EditorInfo editorInfo, KeyboardTheme theme, boolean isDemo) {
        this(context, editorInfo);
        this.theme = theme;
        this.isDemo = isDemo;
    }

    public final void setSubtype(SubtypeInfo subtype) {
        params.subtype = subtype;
    }

    public final KeyboardLayoutSwitcher build() {
        return new KeyboardLayoutSwitcher(context, editorInfo, params);
    }

    public static int getKeyboardMode(EditorInfo editorInfo) {
        int inputType = editorInfo.inputType;
        // Example: TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS splits into the text
        // class and that variation, giving MODE_EMAIL.
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        switch (inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            // Date and time fields get the number keyboard too.
            case InputType.TYPE_CLASS_DATETIME:
                return MODE_NUMBER;
            case InputType.TYPE_CLASS_PHONE:
                return MODE_PHONE;
            case InputType.TYPE_CLASS_TEXT:
                if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
                    return MODE_URL;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    return MODE_EMAIL;
                }
                return MODE_TEXT;
            default:
                return MODE_TEXT;
        }
    }
}
