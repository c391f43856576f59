package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.KeyboardLayoutSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Builds and caches the keyboards (alphabet in its shift states, symbols, symbols shifted) of one
 * layout set. The rows come from the string arrays keyboard_rows_&lt;layout&gt;,
 * keyboard_rows_symbols and keyboard_rows_symbols_shift: one row per item, keys separated by
 * spaces; the words shift, symbols_shift, delete, symbols, alphabet, space and enter name the
 * special keys. The language switch key and the emoji key go before the space bar when their
 * params say so.
 */
public final class KeyboardLayoutSwitcher {
    public static final int CODE_SHIFT = -1;
    public static final int CODE_SWITCH_ALPHA_SYMBOL = -3;
    public static final int CODE_DELETE = -5;
    public static final int CODE_LANGUAGE_SWITCH = -10;
    public static final int CODE_EMOJI = -11;
    public static final int CODE_ENTER = 10;
    public static final int CODE_SPACE = 32;

    /**
     * Built keyboards of every layout set, keyed by locale, layout, element and size. Cleared when the
     * theme changes.
     */
    public static final HashMap<String, KeyboardModel> keyboardCache = new HashMap<>();
    /**
     * The keys cache the theme change clears with keyboardCache: the keys are built with their
     * keyboard here, so its entries are the keyboards' cache.
     */
    public static final KeysCache keysCache = new KeysCache(keyboardCache);

    public static final class KeysCache {
        public final HashMap<String, KeyboardModel> entries;

        public KeysCache(HashMap<String, KeyboardModel> entries) {
            this.entries = entries;
        }
    }

    public final Context context;
    public final EditorInfo editorInfo;
    public final KeyboardParams params;

    public KeyboardLayoutSwitcher(Context context, EditorInfo editorInfo, KeyboardParams params) {
        this.context = context;
        this.editorInfo = editorInfo;
        this.params = params;
    }

    /**
     * Number and phone editors get the symbols keyboard for any alphabet element.
     */
    public final KeyboardModel getKeyboard(int elementId) {
        if (elementId < KeyboardAttributes.ELEMENT_SYMBOLS
                && (params.mode == KeyboardLayoutBuilder.MODE_NUMBER || params.mode == KeyboardLayoutBuilder.MODE_PHONE)) {
            elementId = KeyboardAttributes.ELEMENT_SYMBOLS;
        }
        String layout = params.subtype != null ? params.subtype.getKeyboardLayoutSetName() : "qwerty";
        String cacheKey = (params.subtype != null ? params.subtype.rawSubtype.getLocale() : "") + ":" + layout + ":" + elementId + ":" + params.keyboardWidth + "x" + params.keyboardHeight
                + ":" + params.showNumberRow + ":" + params.languageSwitchKeyEnabled + ":" + params.showEmojiKey;
        KeyboardModel keyboard = keyboardCache.get(cacheKey);
        if (keyboard == null) {
            try {
                keyboard = buildKeyboard(layout, elementId);
            } catch (Resources.NotFoundException e) {
                throw new KeyboardLayoutSet.KeyboardLayoutSetException(e, elementId);
            }
            keyboardCache.put(cacheKey, keyboard);
        }
        return keyboard;
    }

    private KeyboardModel buildKeyboard(String layout, int elementId) {
        Resources res = context.getResources();
        String arrayName;
        if (elementId == KeyboardAttributes.ELEMENT_SYMBOLS) {
            arrayName = "keyboard_rows_symbols";
        } else if (elementId == KeyboardAttributes.ELEMENT_SYMBOLS_SHIFTED) {
            arrayName = "keyboard_rows_symbols_shift";
        } else {
            arrayName = "keyboard_rows_" + layout;
        }
        int arrayId = res.getIdentifier(arrayName, "array", context.getPackageName());
        if (arrayId == 0) {
            arrayId = res.getIdentifier("keyboard_rows_qwerty", "array", context.getPackageName());
        }
        ArrayList<String> rows = new ArrayList<>();
        if (params.showNumberRow && elementId < KeyboardAttributes.ELEMENT_SYMBOLS) {
            rows.add("1 2 3 4 5 6 7 8 9 0");
        }
        String[] letterRowSpecs = res.getStringArray(arrayId);
        int letterRows = letterRowSpecs.length;
        for (String row : letterRowSpecs) {
            if (params.languageSwitchKeyEnabled) row = row.replace(" space", " language space");
            if (params.showEmojiKey) row = row.replace(" space", " emoji space");
            rows.add(row);
        }
        KeyboardAttributes id = new KeyboardAttributes(elementId, params.subtype, editorInfo);
        Locale locale = params.subtype != null ? params.subtype.getLocale() : Locale.getDefault();
        int width = params.keyboardWidth;
        int height = params.keyboardHeight;
        int rowHeight = height / rows.size();
        ArrayList<KeyboardKey> keys = new ArrayList<>();
        for (int r = 0; r < rows.size(); r++) {
            String[] specs = rows.get(r).trim().split(" +");
            float units = 0;
            for (String spec : specs) {
                units += widthUnits(spec);
            }
            // A row of 10 standard keys fills the width; shorter rows are centred.
            float unitWidth = width / Math.max(10f, units);
            float x = (width - units * unitWidth) / 2;
            int top = r * rowHeight;
            for (int k = 0; k < specs.length; k++) {
                String spec = specs[k];
                float w = widthUnits(spec) * unitWidth;
                Rect bounds = new Rect(Math.round(x), top, Math.round(x + w), top + rowHeight);
                KeyboardKey key = makeKey(spec, id, locale, bounds);
                // The top letter row's keys show the digits 1 to 0 as hints.
                if (elementId < KeyboardAttributes.ELEMENT_SYMBOLS && r == rows.size() - letterRows && k < 10 && key.mode == 1) {
                    key.hintLabel = String.valueOf((k + 1) % 10);
                }
                keys.add(key);
                x += w;
            }
        }
        return new KeyboardModel(id, keys, width, height);
    }

    private float widthUnits(String spec) {
        switch (spec) {
            case "space":
                return 5f;
            case "shift":
            case "delete":
            case "symbols":
            case "alphabet":
            case "enter":
            case "symbols_shift":
                return 1.5f;
            default:
                return 1f;
        }
    }

    private KeyboardKey makeKey(String spec, KeyboardAttributes id, Locale locale, Rect bounds) {
        switch (spec) {
            case "shift":
                return new KeyboardKey(CODE_SHIFT, id.isShiftLocked() ? "\u21ea" : "\u21e7", bounds);
            case "symbols_shift":
                return new KeyboardKey(CODE_SHIFT, id.elementId == KeyboardAttributes.ELEMENT_SYMBOLS ? "=\\<" : "?123", bounds);
            case "delete":
                return new KeyboardKey(CODE_DELETE, "\u232b", bounds);
            case "symbols":
                return new KeyboardKey(CODE_SWITCH_ALPHA_SYMBOL, "?123", bounds);
            case "alphabet":
                return new KeyboardKey(CODE_SWITCH_ALPHA_SYMBOL, "ABC", bounds);
            case "language":
                return new KeyboardKey(CODE_LANGUAGE_SWITCH, "\ud83c\udf10", bounds);
            case "emoji":
                return new KeyboardKey(CODE_EMOJI, "\u263a", bounds);
            case "space":
                return new KeyboardKey(CODE_SPACE, "", bounds);
            case "enter":
                return new KeyboardKey(CODE_ENTER, "\u23ce", bounds);
            default:
                String label = id.isShifted() ? spec.toUpperCase(locale) : spec;
                return new KeyboardKey(label.codePointAt(0), label, bounds);
        }
    }
}
