/*
 * Single-value getters answer from the first layer that has a value: the TypedArray itself, then a
 * stored override, then the base reader. addFlags and putString record overrides from an array.
 * getFlags ORs all three layers instead of picking one.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.HashMap;

// Adapter that wraps typed arrays to allow per-index overrides on top of the reader stored under styleKey
public final class TypedArrayOverlay extends AttributeReader {

    /**
     * Keys are attribute indices. Flag entries are Integers and string entries are Strings, so
     * reusing one index for both makes getInt or getString throw ClassCastException.
     */
    public final SparseArray overrides;
    public final String styleKey;
    /**
     * The entry under styleKey must be an AttributeReader, or every fallback fails.
     */
    public final HashMap resolvers;

    public TypedArrayOverlay(String styleKey, LocaleKeyboardSupport resolver, HashMap resolvers) {
        super(resolver);
        this.overrides = new SparseArray();
        this.styleKey = styleKey;
        this.resolvers = resolvers;
    }

    @Override
    public final int getFlags(TypedArray arr, int index) {
        int baseFlags = ((AttributeReader) resolvers.get(styleKey)).getFlags(arr, index);

        Object override = overrides.get(index);
        int overrideFlags = (override != null) ? ((Integer) override).intValue() : 0;

        // For example, array 0x1, override 0x4 and base 0x2 give 0x7.
        return arr.getInt(index, 0) | overrideFlags | baseFlags;
    }

    @Override
    public final int getInt(TypedArray arr, int index, int defaultValue) {
        if (arr.hasValue(index)) {
            return arr.getInt(index, defaultValue);
        }

        Object override = overrides.get(index);
        if (override != null) {
            return ((Integer) override).intValue();
        }

        return ((AttributeReader) resolvers.get(styleKey)).getInt(arr, index, defaultValue);
    }

    @Override
    public final String getString(TypedArray arr, int index) {
        if (arr.hasValue(index)) {
            return arr.hasValue(index) ? TextConverter.convert(arr.getString(index)) : null;
        }

        Object override = overrides.get(index);
        // A null stored by putString reads back as null here, so the lookup falls through to the
        // base reader.
        if (override != null) {
            return (String) override;
        }

        return ((AttributeReader) resolvers.get(styleKey)).getString(arr, index);
    }

    @Override
    public final String[] getStringArray(TypedArray arr, int index) {
        if (arr.hasValue(index)) {
            return readStringArray(arr, index);
        }

        Object override = overrides.get(index);
        if (override != null) {
            String[] src = (String[]) override;
            // A copy is returned so callers cannot change the stored override.
            return Arrays.copyOf(src, src.length);
        }

        return ((AttributeReader) resolvers.get(styleKey)).getStringArray(arr, index);
    }

    /**
     * ORs the array's value into any stored flags; stored 0x4 and new 0x1 store 0x5. An absent
     * value leaves overrides untouched.
     */
    public final void addFlags(TypedArray arr, int index) {
        if (arr.hasValue(index)) {
            int existing = 0;
            Object prev = overrides.get(index);
            if (prev != null) {
                existing = ((Integer) prev).intValue();
            }
            int newVal = arr.getInt(index, 0);
            overrides.put(index, existing | newVal);
        }
    }

    /**
     * Replaces any earlier string at this index rather than merging with it.
     */
    public final void putString(TypedArray arr, int index) {
        if (arr.hasValue(index)) {
            String value = null;
            if (arr.hasValue(index)) {
                value = TextConverter.convert(arr.getString(index));
            }
            overrides.put(index, value);
        }
    }
}
