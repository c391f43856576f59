package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;

import java.util.LinkedHashMap;


/**
 * Resolves theme items by module and name from themeConfig, caching loaded values by the item's
 * value string. Subclasses supply loadDrawable and loadTypeface. themeConfig must be set before
 * any getter runs.
 */
public abstract class ThemeResolver {
    public RemoteThemeConfig themeConfig;
    public final LinkedHashMap drawableCache = new LinkedHashMap();
    public final LinkedHashMap typefaceCache = new LinkedHashMap();
    public final LinkedHashMap colorCache = new LinkedHashMap();
    public final LinkedHashMap dimensionCache = new LinkedHashMap();
    public final LinkedHashMap colorStateListCache = new LinkedHashMap();
    public final LinkedHashMap rawCache = new LinkedHashMap();

    public final Drawable getDrawable(Context context, String str, String str2) {
        context.getClass();
        StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
        if (styleValue != null) {
            String str3 = styleValue.value;
            // Ordinal 2 loads and caches a drawable, and ordinal 3 builds a ColorDrawable. Every
            // other item type yields null here instead of throwing.
            int i = styleValue.type.ordinal();
            if (i == 2) {
                LinkedHashMap linkedHashMap = this.drawableCache;
                // A stored null counts as a miss. A null result from loadDrawable raises
                // NullPointerException instead of being cached.
                if (linkedHashMap.get(str3) == null) {
                    Drawable drawable = this.loadDrawable(str3);
                    if (drawable != null) {
                        linkedHashMap.put(str3, drawable);
                    } else {
                        throw null;
                    }
                }
                return (Drawable) linkedHashMap.get(str3);
            } else if (i != 3) {
                return null;
            } else {
                // A "#" value is parsed with Color.parseColor, which throws
                // IllegalArgumentException on a malformed string. Any other value is a key into
                // colorCache, and a miss gives null.
                Integer color = str3.startsWith("#") ? Integer.valueOf(Color.parseColor(str3)) : (Integer) this.colorCache.get(str3);
                if (color != null) {
                    return new ColorDrawable(color.intValue());
                }
                return null;
            }
        } else {
            return null;
        }
    }

    public final Integer getColor(String str, String str2) {
        // Any throwable, including the checked IllegalAccessException below, is rethrown unchanged
        // without being declared.
        try {
            str2.getClass();
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Color) {
                    String str3 = styleValue.value;
                    if (str3.startsWith("#")) {
                        return Integer.valueOf(Color.parseColor(str3));
                    }
                    return (Integer) this.colorCache.get(str3);
                }
                // A present item of the wrong type throws. Only a missing item returns null.
                throw new IllegalAccessException("item=" + styleValue + " with module=" + str + ", name=" + str2 + " was not color");
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final ColorStateList getColorStateList(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Color) {
                    // Unlike getColor, "#" values are not parsed here. Every value is looked up in
                    // colorStateListCache.
                    return (ColorStateList) this.colorStateListCache.get(styleValue.value);
                }
                throw new IllegalAccessException("item=" + styleValue + " with module=" + str + ", name=" + str2 + " was not color");
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Integer getDimensionPixelSize(String str, String str2) {
        Float dimension = getDimension(str, str2);
        if (dimension != null) {
            // The cast truncates toward zero, so 12.7 becomes 12 and -1.5 becomes -1.
            return Integer.valueOf((int) dimension.floatValue());
        }
        return null;
    }

    public final Float getDimension(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Dimension) {
                    String str3 = styleValue.value;
                    // The value is parsed directly first. If that fails, it is used as a key into
                    // dimensionCache, and the string found there is parsed. There is one level of
                    // indirection and no further.
                    Number number = DrawableLoader.parseDimension(str3);
                    if (number != null) {
                        return Float.valueOf(number.floatValue());
                    }
                    String str4 = (String) this.dimensionCache.get(str3);
                    if (str4 != null) {
                        Number number2 = DrawableLoader.parseDimension(str4);
                        if (number2 != null) {
                            return Float.valueOf(number2.floatValue());
                        }
                        return null;
                    }
                    return null;
                }
                throw new IllegalAccessException("item=" + styleValue + " with module=" + str + ", name=" + str2 + " was not dimension");
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Boolean getBoolean(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Boolean) {
                    // Only the exact, case-sensitive string "true" is true. "TRUE" or "1" give
                    // false.
                    return Boolean.valueOf(styleValue.value.equals("true"));
                }
                throw new IllegalAccessException(StringFormatKt.format("item with module=", str, ", name=", str2, " was not boolean"));
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Typeface getTypeface(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Font) {
                    String str3 = styleValue.value;
                    LinkedHashMap linkedHashMap = this.typefaceCache;
                    // A null typeface is not cached, so it is reloaded on every call, and unlike
                    // getDrawable no exception is raised.
                    if (linkedHashMap.get(str3) == null) {
                        Typeface loadTypeface = this.loadTypeface(str3);
                        if (loadTypeface != null) {
                            linkedHashMap.put(str3, loadTypeface);
                        }
                    }
                    return (Typeface) linkedHashMap.get(str3);
                }
                throw new IllegalAccessException(StringFormatKt.format("item with module=", str, ", name=", str2, " was not font"));
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public abstract Drawable loadDrawable(String str);

    public abstract Typeface loadTypeface(String str);

    public final RemoteThemeConfig getThemeConfig() {
        RemoteThemeConfig remoteThemeConfig = this.themeConfig;
        // Every getter comes through here, so an unset themeConfig fails each lookup.
        if (remoteThemeConfig != null) {
            return remoteThemeConfig;
        }
        Preconditions.fail("themeConfig");
        throw null;
    }

    public int loadSound(SoundPool soundPool, int i) {
        soundPool.getClass();
        throw new NotImplementedYetError("An operation is not implemented: Not yet implemented");
    }

    public Object loadRaw(String str) {
        throw new NotImplementedYetError("An operation is not implemented: Not yet implemented");
    }

    public final Object getRaw(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Raw) {
                    String str3 = styleValue.value;
                    LinkedHashMap linkedHashMap = this.rawCache;
                    // A null from loadRaw is not stored, so containsKey stays false and the load
                    // is retried on the next call.
                    if (!linkedHashMap.containsKey(str3)) {
                        Object loadRaw = loadRaw(str3);
                        if (loadRaw != null) {
                            linkedHashMap.put(str3, loadRaw);
                        }
                    }
                    return linkedHashMap.get(str3);
                }
                throw new IllegalAccessException("item=" + styleValue + " with module=" + str + ", name=" + str2 + " was not Raw");
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getThemeName() {
        return getThemeConfig().themeId;
    }

    public ThemeResolver(Object theme) {
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
