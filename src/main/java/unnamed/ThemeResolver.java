/*
 * Every getter follows the same path: ask getThemeConfig for the StyleValue stored under a module
 * and name, return null when there is none, check its type, then either parse the value string
 * directly or consult the matching cache. A type mismatch raises IllegalAccessException, which
 * sneakyThrow rethrows unchecked, so callers see it without a throws clause. drawKey builds on
 * these getters: for each property it tries the given theme packages in order, suffixed with the
 * theme name, takes the first hit, and paints a rounded background with optional shadow and border
 * using one shared Paint and RectF.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;


/**
 * Resolves theme items by module and name from themeConfig, caching loaded values by the item's
 * value string, and draws a key's background from them (drawKey, for the themes drawn on the
 * keyboard's canvas: installed theme packages and DIY themes). Subclasses supply loadDrawable and
 * loadTypeface. themeConfig must be set before any getter runs.
 */
public abstract class ThemeResolver implements ThemeProvider {
    /**
     * Never read directly by the getters; they go through getThemeConfig, which refuses a null
     * value.
     */
    public RemoteThemeConfig themeConfig;
    public final LinkedHashMap drawableCache = new LinkedHashMap();
    public final LinkedHashMap typefaceCache = new LinkedHashMap();
    /**
     * colorCache, dimensionCache and colorStateListCache are only read in this class, never filled
     * by it; each maps a value string to its resolved colour, dimension string or ColorStateList.
     */
    public final LinkedHashMap colorCache = new LinkedHashMap();
    public final LinkedHashMap dimensionCache = new LinkedHashMap();
    public final LinkedHashMap colorStateListCache = new LinkedHashMap();
    public final LinkedHashMap rawCache = new LinkedHashMap();
    /**
     * State sets handed to ColorStateList.getColorForState in drawKey; the negative attribute
     * matches any state set without pressed.
     */
    public final int[] unpressedState = new int[]{-android.R.attr.state_pressed};
    public final int[] pressedState = new int[]{android.R.attr.state_pressed};
    public final RectF backgroundRect = new RectF();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. drawKey reconfigures this shared Paint on each call and
     * leaves it in STROKE style with the border colour and width.
     */
    public final Paint paint = new Paint(1);
    /**
     * Default shadow blur; drawKey overwrites it whenever a theme package supplies keyShadowRadius
     * and otherwise keeps the last value, so a radius found for one key persists to later keys.
     */
    public float shadowRadius = DensityUtils.dp(1.0f);
    public final float shadowDx = DensityUtils.dp(0.0f);
    /**
     * Reset by drawKey on each call to 1dp for an unpressed key and 0.5dp for a pressed one, so
     * the 4dp default is never used once a key has been drawn.
     */
    public float shadowDy = DensityUtils.dp(4.0f);
    public int shadowColor = Color.BLACK;
    /**
     * drawKey replaces this on every call with the theme's keyCornerRadius in whole pixels, or 0
     * when no package defines it, so the 8dp default lasts only until the first key.
     */
    public float cornerRadius = DensityUtils.dp(8.0f);

    /**
     * Ordinal 2 loads through loadDrawable once per value string and serves later calls from
     * drawableCache; ordinal 3 turns a colour into a new ColorDrawable; any other type or a
     * missing item gives null, so unlike the other getters a wrong type is not an error here.
     * context is only null-checked.
     */
    public final Drawable getDrawable(Context context, String str, String str2) {
        context.getClass();
        StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
        if (styleValue != null) {
            String str3 = styleValue.value;
            int i = styleValue.type.ordinal();
            if (i == 2) {
                LinkedHashMap linkedHashMap = this.drawableCache;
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
                // A '#' literal is parsed with Color.parseColor, else colorCache is read:
                // "#FF0000" gives 0xFFFF0000, an opaque red ColorDrawable, while a non-'#' value
                // missing from colorCache gives null.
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

    /**
     * The name must be non-null (checked first); a '#' literal is parsed on every call and never
     * cached, while any other value string is resolved only through colorCache. Color.parseColor
     * throws IllegalArgumentException for a malformed literal.
     */
    public final Integer getColor(String str, String str2) {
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
                throw new IllegalAccessException("item=" + styleValue + " with module=" + str + ", name=" + str2 + " was not color");
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * No parsing happens here: the value string is looked up in colorStateListCache as is, so even
     * a '#' literal returns null unless it was stored there.
     */
    public final ColorStateList getColorStateList(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Color) {
                    return (ColorStateList) this.colorStateListCache.get(styleValue.value);
                }
                throw new IllegalAccessException("item=" + styleValue + " with module=" + str + ", name=" + str2 + " was not color");
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast truncates toward zero, so a dimension of 12.7 becomes 12 and -0.5 becomes 0.
     */
    public final Integer getDimensionPixelSize(String str, String str2) {
        Float dimension = getDimension(str, str2);
        if (dimension != null) {
            return Integer.valueOf((int) dimension.floatValue());
        }
        return null;
    }

    /**
     * Tries the value string as a dimension first; if DrawableLoader.parseDimension returns null,
     * the string is treated as a key into dimensionCache and the stored string is parsed instead,
     * giving null if either step finds nothing.
     */
    public final Float getDimension(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Dimension) {
                    String str3 = styleValue.value;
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

    /**
     * Only the exact lowercase string "true" gives TRUE; "True" or "1" give FALSE.
     */
    public final Boolean getBoolean(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Boolean) {
                    return Boolean.valueOf(styleValue.value.equals("true"));
                }
                throw new IllegalAccessException(StringFormatKt.format("item with module=", str, ", name=", str2, " was not boolean"));
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A Typeface is cached only when loadTypeface returns non-null, so a value string that fails
     * to load is retried on every call and the method then returns null.
     */
    public final Typeface getTypeface(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Font) {
                    String str3 = styleValue.value;
                    LinkedHashMap linkedHashMap = this.typefaceCache;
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

    /**
     * Preconditions.fail receives the field name when themeConfig is unset; the throw null after
     * it means this method never returns null.
     */
    public final RemoteThemeConfig getThemeConfig() {
        RemoteThemeConfig remoteThemeConfig = this.themeConfig;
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

    /**
     * Uses containsKey rather than a null check, but null results of loadRaw are not stored, so
     * such a value string calls loadRaw again on every lookup.
     */
    public final Object getRaw(String str, String str2) {
        try {
            StyleValue styleValue = getThemeConfig().getStyleValue(str, str2);
            if (styleValue != null) {
                if (styleValue.type == StyleValueType.Raw) {
                    String str3 = styleValue.value;
                    LinkedHashMap linkedHashMap = this.rawCache;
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

    /**
     * drawKey appends this after a '.' to every module name it queries.
     */
    public String getThemeName() {
        return getThemeConfig().themeId;
    }

    /**
     * The argument is ignored; themeConfig stays null until assigned.
     */
    public ThemeResolver(Object theme) {
    }

    /**
     * Tries each theme package in list order under the module package + '.' + theme name and
     * returns the first non-null ColorStateList for key; for packages ["A", "B"] and theme "dark"
     * it asks "A.dark" then "B.dark". An empty list gives null.
     */
    public final ColorStateList findColorStateList(String key, List<String> theme) {
        ColorStateList tempColor = null;
        Iterator<String> keyIterator = theme.iterator();
        while (keyIterator.hasNext()) {
            String themeKey = keyIterator.next() + '.' + getThemeName();
            tempColor = getColorStateList(themeKey, key);
            if (tempColor != null) {
                break;
            }
        }
        return tempColor;
    }

    @Override
    public final void drawKey(List<String> themeNames, Canvas canvas, KeyboardKey key, Rect padding) {
        // The mode selects the theme item name for the background colour; modes 3, 4, 5, 7 and any
        // unlisted value fall to "keyBackground" through the default branch.
        int drawmode = key.mode;

        String drawSrc = null;

        switch(drawmode) {
            case 0:
                drawSrc = "keyBackgroundEmpty";
                break;
            case 1:
                drawSrc = "keyBackground";
                break;
            case 2:
                drawSrc = "functionalKeyBackground";
                break;
            case 3:
            case 4:
            case 5:
            default:
                drawSrc = "keyBackground";
                break;
            case 6:
                drawSrc = "spacebarBackground";
                break;
            case 8:
                drawSrc = "enterBackground";
                break;
            case 9:
                drawSrc = "backspaceBackground";
                break;
            case 10:
                drawSrc = "more123Background";
                break;
            case 11:
                drawSrc = "shiftKeyBackground";
        }

        if (drawSrc.equals("enterBackground")) {
            System.out.println();
        }

        // If the mode-specific item is missing in every package, the generic item for the key's
        // kind is tried, so a spacebar without "spacebarBackground" uses "keyBackground", or
        // "functionalKeyBackground" when isFunctional is true.
        String key2 = drawSrc;
        ColorStateList bgColorState = findColorStateList(key2, themeNames);
        if (bgColorState == null) {
            key2 = "keyBackground";
            if (key.isFunctional()) {
                key2 = "functionalKeyBackground";
            }

            bgColorState = findColorStateList(key2, themeNames);
        }

        // With no colour state list found, bgColor stays 0, fully transparent, which also
        // suppresses the shadow below.
        int bgColor = 0;

        if (bgColorState != null) {
            bgColor = bgColorState.getColorForState(key.pressed ? pressedState : unpressedState, 0);
        }

        // Same first-hit search as findColorStateList, here for keyShadowRadius; getDimension
        // throws if an item with that name has a non-dimension type.
        Number shadowRadiusValue = null;
        Iterator<String> themePackages = themeNames.iterator();

        while (themePackages.hasNext()) {
            String themePackage = themePackages.next();
            String themeKey = themePackage + '.' + getThemeName();
            Number dimension = getDimension(themeKey, "keyShadowRadius");
            shadowRadiusValue = dimension;
            if (dimension != null) {
                break;
            }
        }

        if (shadowRadiusValue != null) {
            this.shadowRadius = shadowRadiusValue.floatValue();
        }

        // Both sides are the field arrays themselves, so equals here is a reference check:
        // unpressed gives 1dp, pressed 0.5dp.
        this.shadowDy = (key.pressed ? pressedState : unpressedState).equals(unpressedState) ? DensityUtils.dp(1.0f) : DensityUtils.dp(0.5f);

        Number cornerRadiusValue = null;
        Iterator<String> cornerIterator = themeNames.iterator();

        while (cornerIterator.hasNext()) {
            String themePackage = cornerIterator.next();
            String themeKey = themePackage + '.' + getThemeName();
            Number pixelSize = getDimensionPixelSize(themeKey, "keyCornerRadius");
            cornerRadiusValue = pixelSize;
            if (pixelSize != null) {
                break;
            }
        }

        this.cornerRadius = cornerRadiusValue != null ? (float) cornerRadiusValue.intValue() : 0.0F;
        // keyShadow is read only from the "KeyboardView." + theme name module, not from
        // themeNames; a missing item counts as false.
        boolean drawShadow = Preconditions.areEqual(getBoolean("KeyboardView.".concat(getThemeName()), "keyShadow"), Boolean.TRUE);
        paint.setStyle(Paint.Style.FILL);

        // The shadow test reads the alpha byte: 0x80FFFFFF gives 0x80 and allows a shadow, while
        // 0x00FFFFFF gives 0 and clears it.
        int drawColor = bgColor;

        // Shadow only for visible, non-empty keys when the theme enables it
        if ((drawColor >> 24 & 0xFF) != 0 && drawmode != 0 && drawShadow) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            paint.clearShadowLayer();
        }

        paint.setColor(drawColor);

        // The rectangle covers the key plus its padding, and translating by minus the left and top
        // padding puts its corner at the padding's outer edge; padding 4 on every side and a
        // 100x60 key give a 108x68 rect whose corner lies 4px up and left of the key origin.
        int width = padding.left + key.getWidth() + padding.right;
        int height = padding.top + key.height + padding.bottom;
        RectF bgRect = backgroundRect;
        bgRect.set(0.0F, 0.0F, (float) width, (float) height);
        canvas.translate((float) (-padding.left), (float) (-padding.top));
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
        paint.clearShadowLayer();

        paint.setStyle(Paint.Style.STROKE);

        // Border colour defaults to 0, transparent, when no package defines keyBorderColor.
        Integer strColorInt = 0;

        Iterator<String> borderPackageColorIterator = themeNames.iterator();

        Number borderColorValue = null;
        while (borderPackageColorIterator.hasNext()) {
            String themePackage = borderPackageColorIterator.next();
            String themeKey = themePackage + '.' + getThemeName();
            Number borderColor = getColor(themeKey, "keyBorderColor");
            if (borderColor != null) {
                borderColorValue = borderColor;
                break;
            }
        }

        if (borderColorValue != null) {
            strColorInt = borderColorValue.intValue();
        }
        paint.setColor(strColorInt);

        // A width of 0 means a hairline stroke in Android's Paint when no keyBorderStroke is
        // found.
        Float strWidthFlt = 0.0F;

        Iterator<String> borderPackageWidthIterator = themeNames.iterator();

        Number borderStrokeValue = null;
        while (borderPackageWidthIterator.hasNext()) {
            String themePackage = borderPackageWidthIterator.next();
            String themeKey = themePackage + '.' + getThemeName();
            Number borderStrokeWidth = getDimensionPixelSize(themeKey, "keyBorderStroke");
            borderStrokeValue = borderStrokeWidth;
            if (borderStrokeWidth != null) {
                break;
            }
        }

        if (borderStrokeValue != null) {
            strWidthFlt = (float) borderStrokeValue.intValue();
        }

        paint.setStrokeWidth(strWidthFlt);

        // A functional key gets a border only when the first package that defines
        // keyFunctionBorder sets it true and the key is not pressed; packages without the item are
        // skipped, and if none define it the value stays null and nothing is drawn.
        if (key.isFunctional()) {
            Boolean keyFunctionBorder = null;

            Iterator<String> functionBorderIterator = themeNames.iterator();
            while (true) {
                Boolean keyFunctionBorder2 = true;
                if (functionBorderIterator.hasNext()) {
                    String themePackage = functionBorderIterator.next();
                    String themeKey = themePackage + '.' + getThemeName();
                    Boolean functionBorderBool = getBoolean(themeKey, "keyFunctionBorder");
                    keyFunctionBorder = functionBorderBool;
                    if (functionBorderBool == null) {
                        continue;
                    }
                }

                if (Preconditions.areEqual(keyFunctionBorder, keyFunctionBorder2) && !key.pressed) {
                    canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
                }

                break;
            }
        }

        // Non-functional keys use keyNormalBorder under the same first-hit rule and also skip the
        // border while pressed.
        if (!key.isFunctional()) {
            Boolean keyNormalBorder = null;
            Iterator<String> normalBorderIterator = themeNames.iterator();

            while (normalBorderIterator.hasNext()) {
                String themePackage = normalBorderIterator.next();
                String themeKey = themePackage + '.' + getThemeName();
                keyNormalBorder = getBoolean(themeKey, "keyNormalBorder");
                if (keyNormalBorder != null) {
                    break;
                }
            }

            Boolean normalKeyBorderFlag = true;
            if (Preconditions.areEqual(keyNormalBorder, normalKeyBorderFlag)) {
                if (!key.pressed) {
                    canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
                }
            }
        }

        // Undoes the earlier translate so the canvas origin is back where the caller left it.
        canvas.translate((float) padding.left, (float) padding.top);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
