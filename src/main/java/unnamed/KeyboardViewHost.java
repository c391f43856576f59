/*
 * Renders the keys of a keyboard model as an Android view, with several background styles chosen
 * by theme and demo mode. The constructor reads two styled attribute sets and an optional custom
 * theme resolver to fix the fonts, the key background drawables, the LED flag and the key colors.
 * The platform then calls onDraw. On a hardware canvas it draws every key directly. Otherwise it
 * redraws into a cached offscreen bitmap only the keys queued by invalidateKey, or all keys when
 * dirty is set, and then copies that bitmap to the screen. drawKeys walks the keys, and drawKey
 * applies the touch animation transform, draws the background and passes the foreground to
 * drawKeyTopVisuals. setKeyboard must be called before anything is drawn, and for LED main views
 * onLayout must run first, because it builds the gradient shader and the icon mask.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.TypefaceUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.math.MathKt;

/**
 * Subclasses can override getModuleName to change the theme sections searched. The rest of the
 * drawing pipeline is final.
 */
public abstract class KeyboardViewHost extends View {
    /**
     * Stays null until setKeyboard is called. While it is null, drawKeys draws nothing and
     * onMeasure falls back to the default View measurement.
     */
    public KeyboardModel keyboard;

    /**
     * Shared text and color parameters for every key. setKeyboard fills them in, and drawKey only
     * works on a copy when a key has its own visual attributes.
     */
    public final KeyboardDrawParams keyDrawParams = new KeyboardDrawParams();

    /**
     * Base local matrix for the LED gradient. drawKey copies it into tempMatrix, shifts it by the
     * key offset, and restores it after each key.
     */
    public final Matrix shaderMatrix;
    /**
     * Built in onLayout for LED main keyboard views. drawKeys puts it on both paints before any
     * key is drawn.
     */
    public LinearGradient shaderGradient;
    /**
     * View-sized scratch bitmap used to composite gradient-tinted icons. It is erased at the start
     * of every drawKeys pass.
     */
    public Bitmap iconMask;
    public Canvas iconMaskCanvas;
    /**
     * When true, the next drawKeys repaints every key instead of only the queued ones. setKeyboard
     * sets it, and so does reallocating the offscreen bitmap. drawKeys clears it.
     */
    public boolean dirty;
    /**
     * Read from the styled attributes in the constructor. DIYMode switches drawKey to color-list
     * backgrounds and forces some keys into the pressed state.
     */
    public DemoMode demoMode = DemoMode.None;
    /**
     * Filled lazily by getDemoThemeManager the first time a demo mode needs a theme.
     */
    public ThemeHolder demoThemeManager;
    /**
     * Fixed in the constructor. It decides whether the theme-resolver lookups below run at all,
     * since each one checks for CustomKeyboardTheme.
     */
    public final KeyboardTheme themeProvider;
    /**
     * The background fields form a fallback chain in the constructor. Function-like keys fall back
     * to functionalKeyBackground, which itself falls back to keyBackground.
     */
    public final Drawable keyBackground;
    public final Drawable functionalKeyBackground;
    public final Drawable spacebarBackground;
    public final Drawable languageOnSpacebarBackground;
    public final Drawable enterBackground;
    public final Drawable backspaceBackground;
    public final Drawable more123Background;
    public final Drawable shiftKeyBackground;
    public final Drawable emptyKeyBackground;
    /**
     * Never filled in this class, so backgrounds extend beyond the key only if another class sets
     * these insets.
     */
    public final Rect keyInsets = new Rect();
    /**
     * Multiplies the key width to size a nine-patch icon on key code 32.
     */
    public final float labelScale;
    public final float hintPadding;
    /**
     * Drawn near the bottom-right corner by drawKeyHintText. It comes from the styled attributes,
     * and a null or empty value draws nothing.
     */
    public final String hintText;
    public final float hintOffsetY;
    public final float hintOffsetX;
    public final boolean ledTheme;
    /**
     * The default of -1 turns the label shadow off, because drawKeyTopVisuals only adds a shadow
     * when this is above zero.
     */
    public final float labelShadowRadius;
    public final float verticalCorrection;
    /**
     * OR-ed with each key's labelFlags, so a bit set here applies to every key drawn by this view.
     */
    public final int keyVisualType;
    public final KeyVisualAttribute keyVisualAttribute;
    public final int emojiMoreKeyDotColor;
    public final int emojiDotRadius;
    /**
     * Maps a key to its running touch animation. drawKey picks the transform from the animation's
     * runtime class.
     */
    public final HashMap keyAnimations;
    public final DiyDrawParams diyDrawParams;
    /**
     * Keys queued by invalidateKey for a partial redraw. drawKeys empties it on every pass.
     */
    public final HashSet<KeyboardKey> invalidKeys = new HashSet<>();
    public final Rect clipRect = new Rect();
    /**
     * Targets keyBitmap in the software path, so onDraw can keep earlier key drawings between
     * frames.
     */
    public final Canvas bufferCanvas = new Canvas();
    /**
     * Passed to drawKey as bufferPaint, where it draws the gradient outline or fill of LED keys.
     */
    public final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch matrix reused for per-key shader offsets, so no matrix is allocated per key.
     */
    public final Matrix tempMatrix;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public Typeface keyFont;
    /**
     * drawKeys reloads this from the current settings on every pass that has a keyboard.
     */
    public boolean showsHints = true;
    /**
     * A looping linear animator from 0 to 60 over 100,000 ms, so its value grows by 0.6 per
     * second. Its updates go to a ModeAnimationListener for this view.
     */
    public final ValueAnimator animator;

    /**
     * Offscreen cache used only by software drawing. onDraw sizes it to the view, and
     * clearKeyBitmap recycles it.
     */
    public Bitmap keyBitmap;

    /**
     * The order of steps matters. The demo mode must be known before themeProvider is chosen.
     * themeProvider must be set before getDrawableAttribute and getThemeKeyAttribute read it.
     * keyFont must be set before KeyVisualAttribute.newInstance receives it.
     */
    public KeyboardViewHost(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        demoMode = DemoMode.None;
        shaderMatrix = new Matrix();
        ThemeHolder themeHolder = ((AppComponent) (ThemeEntryPoint) EntryPoints.get(context, ThemeEntryPoint.class)).themeHolder();
        keyAnimations = new HashMap<>();
        diyDrawParams = new DiyDrawParams();
        tempMatrix = new Matrix();

        final ValueAnimator animator = ValueAnimator.ofFloat(0, 60);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(100_000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ModeAnimationListener(this, (byte) 1));
        this.animator = animator;

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.keyboardView, defStyle,
                com.dalriro.keyboard.theme.leds.keyscafe.R.style.KeyboardView);
        // Finds the DemoMode whose id equals the attribute value. If none matches, mode stays
        // null, and because null differs from None, the demo theme holder is used on the next
        // line.
        final int layoutStyle = a.getInt(1, 0);
        DemoMode mode = null;
        for (DemoMode value : DemoMode.values()) {
            if (value.id == layoutStyle) {
                mode = value;
                break;
            }
        }
        demoMode = mode;
        themeProvider = mode != DemoMode.None ? getDemoThemeManager().getCurrentTheme() : themeHolder.getCurrentTheme();

        // keyBackground has no fallback of its own beyond attribute 5. If neither the theme nor
        // that attribute supplies a drawable, the default passed in is null and
        // getDrawableAttribute throws on it.
        keyBackground = getDrawableAttribute(getModuleName(), "keyBackground", a, 5, a.getDrawable(5));
        // Each later background falls back to a drawable resolved earlier. Spacebar falls back to
        // keyBackground, and enter, backspace, 123 and shift fall back to functionalKeyBackground.
        functionalKeyBackground = getDrawableAttribute(getModuleName(), "functionalKeyBackground", a, 3, keyBackground);
        spacebarBackground = getDrawableAttribute(getModuleName(), "spacebarBackground", a, 17, keyBackground);

        // The language-on-spacebar drawable is read only from the attribute and never from the
        // theme resolver. Without it, the spacebar background is reused.
        Drawable languageOnSpacebarDrawable = a.getDrawable(19);
        languageOnSpacebarBackground = languageOnSpacebarDrawable != null ? languageOnSpacebarDrawable : spacebarBackground;

        enterBackground = getDrawableAttribute(getModuleName(), "enterBackground", a, 2, functionalKeyBackground);
        backspaceBackground = getDrawableAttribute(getModuleName(), "backspaceBackground", a, 0, functionalKeyBackground);

        more123Background = getDrawableAttribute(getModuleName(), "more123Background", a, 15, functionalKeyBackground);
        shiftKeyBackground = getDrawableAttribute(getModuleName(), "shiftKeyBackground", a, 16, functionalKeyBackground);

        // May be null. It is only handed to selectBackgroundDrawable for keys that want an empty
        // background.
        emptyKeyBackground = a.getDrawable(6);

        labelScale = a.getFloat(18, 1f);
        hintPadding = a.getDimension(9, 0);
        hintText = a.getString(10);
        hintOffsetY = a.getDimension(11, 0);
        hintOffsetX = a.getDimension(12, 0);
        labelShadowRadius = a.getFloat(13, -1f);
        verticalCorrection = a.getDimension(22, 0);

        // load font if theme has custom one, else fall back to the styled attribute
        Typeface font = null;
        // A custom theme's typeface takes precedence. The styled resource font at index 7 is only
        // loaded when the theme gives none.
        if (themeProvider instanceof CustomKeyboardTheme) {
            ThemeResolver themeManager = ((CustomKeyboardTheme) themeProvider).themeResolver;
            font = themeManager.getTypeface("KeyboardView." + themeManager.getThemeName(), "keyFont");
        }
        if (font == null) {
            final int keyFontId = a.getResourceId(7, -1);
            if (keyFontId != -1) {
                font = FontLoader.load(getContext(), keyFontId);
            }
        }
        keyFont = font;

        // For custom themes, the first module section that defines isLedTheme wins. If none
        // defines it, the styled boolean at index 4 decides, with false as the default.
        List<String> modules = getModuleName();
        boolean isLedTheme;
        if (themeProvider instanceof CustomKeyboardTheme) {
            final ThemeResolver themeManager = ((CustomKeyboardTheme) themeProvider).themeResolver;
            final String styleId = themeManager.getThemeName();
            Boolean themeValue = null;
            for (String module : modules) {
                themeValue = themeManager.getBoolean(module + "." + styleId, "isLedTheme");
                if (themeValue != null) {
                    break;
                }
            }
            if (themeValue != null) {
                isLedTheme = themeValue;
            } else {
                isLedTheme = a.getBoolean(4, false);
            }
        } else {
            isLedTheme = a.getBoolean(4, false);
        }
        this.ledTheme = isLedTheme;
        // The array is recycled before the second attribute set is obtained, so it must not be
        // read after this point.
        a.recycle();

        // Handle attributes for keys and keyboard
        int _keyVisualType = 0;
        a = context.obtainStyledAttributes(attrs, StyleableAttrs.keyVisual, defStyle,
                com.dalriro.keyboard.theme.leds.keyscafe.R.style.KeyboardView);
        keyVisualType = a.getInt(14, _keyVisualType);
        // Null unless the theme is a CustomKeyboardTheme, so newInstance must cope with a missing
        // theme override.
        final ThemeKeyAttributes themeKeysAttr = getThemeKeyAttribute();
        keyVisualAttribute = KeyVisualAttribute.newInstance(a, keyFont, themeKeysAttr);
        a.recycle();

        keyPaint.setAntiAlias(true);

        emojiMoreKeyDotColor = context.getColor(com.dalriro.keyboard.theme.leds.keyscafe.R.color.color_emoji_more_key_dot);
        // The dot radius is fixed at 2 dp in pixels, and drawKeyTopVisuals places the dot four
        // radii from the corner.
        emojiDotRadius = (int) DensityUtils.dpToPx(2.0F);
    }

    /**
     * Fills the icon's area of the mask with the paint's shader. It then draws the icon bitmap
     * with DST_IN, so only the gradient under the icon's opaque pixels survives, and copies the
     * whole mask onto the canvas at the origin. Callers first translate the canvas back by the key
     * offset (lWidth, lHeight), so the view-sized mask lines up with view coordinates. The
     * xfermode is cleared at the end so the paint can be reused for plain drawing.
     */
    public static final void drawMaskedBitmap(Canvas canvas, Bitmap bitmap, Canvas mask, Bitmap maskBitmap, int x, int y, int width, int height, Paint paint, float lWidth, float lHeight) {
        float left = ((float) x) + lWidth;
        float top = ((float) y) + lHeight;
        mask.drawRect(left, top, ((float) x) + width + lWidth, ((float) y) + height + lHeight, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mask.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);
        canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, null);
        paint.setXfermode(null);
    }

    /**
     * Because f is 1, the canvas moves exactly by (x, y) and is moved back afterwards. The
     * drawable's bounds are changed as a side effect.
     */
    public static final void drawDrawable(Canvas canvas, Drawable drawable, int x, int y, int mWidth, int mHeight) {
        float f = 1;
        canvas.translate(f * x, f * y);
        drawable.setBounds(0, 0, mWidth, mHeight);
        drawable.draw(canvas);
        canvas.translate(f * -x, -f * y);
    }

    /**
     * Fetches the demo theme holder from the app component on first use and caches it for later
     * calls.
     */
    private ThemeHolder getDemoThemeManager() {
        ThemeHolder themeHolder = this.demoThemeManager;
        if (themeHolder == null) {
            Context context = getContext();
            ThemeEntryPoint entryPoint = (ThemeEntryPoint) EntryPoints.get(context, ThemeEntryPoint.class);

            ThemeHolder themeManager = (ThemeHolder) ((AppComponent) entryPoint).demoThemeProvider.get();
            this.demoThemeManager = themeManager;
            themeHolder = themeManager;
        }
        return themeHolder;
    }

    /**
     * Each color is looked up across the module sections in order and may remain null when no
     * section defines it.
     */
    private ThemeKeyAttributes getThemeKeyAttribute() {
        if (themeProvider instanceof CustomKeyboardTheme) {
            ThemeKeyAttributes themeKeysAttr = new ThemeKeyAttributes();
            themeKeysAttr.keyTextColor = getThemeColor("keyTextColor", this.getModuleName());
            themeKeysAttr.hintLetterColor = getThemeColor("keyHintLetterColor", this.getModuleName());
            themeKeysAttr.functionalTextColor = getThemeColor("functionalTextColor", this.getModuleName());
            themeKeysAttr.enterKeyTextColor = getThemeColor("enterKeyTextColor", this.getModuleName());
            getThemeColor("languageOnSpacebarTextColor", this.getModuleName());
            themeKeysAttr.previewTextColor = getThemeColor("keyPreviewTextColor", this.getModuleName());
            return themeKeysAttr;
        }
        return null;
    }

    public boolean isVisible() {
        return isShown();
    }

    /**
     * Places the view's hintText near the bottom-right corner. For example, with a draw width of
     * 100, hintPadding 8 and a reference char width of 12, the text is centered at x = 100 - 8 - 6
     * = 86, with its baseline at height - hintOffsetY.
     */
    public final void drawKeyHintText(KeyboardKey key, Canvas canvas, TextPaint paint, KeyboardDrawParams mParam) {
        String text1 = hintText;
        if (TextUtils.isEmpty(text1)) {
            return;
        }
        int keyDrawWidth = key.getDrawWidth();
        int keyDrawHeight = key.height;
        paint.setTypeface(mParam.typeface);
        paint.setTextSize(mParam.hintLetterSize);
        paint.setColor(mParam.hintLabelColor);
        paint.setTextAlign(Paint.Align.CENTER);
        float hintX = keyDrawWidth - hintPadding
                - TypefaceUtils.getCharWidth(TypefaceUtils.LABEL_REFERENCE_CHARS, paint) / 2.0F;
        float hintHeight = keyDrawHeight - hintOffsetY;
        canvas.drawText(text1, hintX, hintHeight, paint);
    }

    /**
     * Detaches the bitmap from bufferCanvas before recycling it, so the canvas never draws into a
     * recycled bitmap. onDraw allocates a new one when needed.
     */
    public final void clearKeyBitmap() {
        Canvas bufferCanvas = this.bufferCanvas;
        bufferCanvas.setBitmap(null);
        bufferCanvas.setMatrix(null);
        Bitmap bitmap = this.keyBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.keyBitmap = null;
        }
    }

    /**
     * While dirty is set, a full redraw is already pending, so the key is not queued. The
     * invalidated rectangle is in view coordinates including padding, and it uses key.width rather
     * than the draw width.
     */
    public final void invalidateKey(KeyboardKey key) {
        if (this.dirty || key == null) {
            return;
        }
        this.invalidKeys.add(key);
        int left = getPaddingLeft() + key.getDrawX();
        int y = getPaddingTop() + key.getDrawY();
        invalidate(left, y, key.width + left, key.height + y);
    }

    public final KeyboardDrawParams getKeyDrawParams() {
        return this.keyDrawParams;
    }

    public final Typeface getKeyFont() {
        return this.keyFont;
    }

    public final KeyVisualAttribute getKeyVisualAttribute() {
        return this.keyVisualAttribute;
    }

    public final KeyboardModel getKeyboard() {
        return this.keyboard;
    }

    /**
     * Reflects the last value written by setMShowsHints or loaded from settings in drawKeys.
     */
    public final boolean getMShowsHints() {
        return this.showsHints;
    }

    /**
     * Sections are searched in list order and the first hit wins in every theme lookup. The
     * constructor calls this method, so an override runs before the subclass's own fields are
     * initialized.
     */
    public List<String> getModuleName() {
        List<String> list = ListFactory.of("KeyboardView");
        return list;
    }

    public final float getVerticalCorrection() {
        return this.verticalCorrection;
    }

    /**
     * Returns a new Paint on each call. For a null key it only sets the shared typeface and label
     * size, leaving the color at the Paint default.
     */
    public final Paint createKeyPaint(KeyboardKey key) {
        if (key != null && key.mode == 8) {
            System.out.println();
        }
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        KeyboardDrawParams keyDrawParams1 = this.keyDrawParams;
        if (key == null) {
            mPaint.setTypeface(keyDrawParams1.typeface);
            mPaint.setTextSize(keyDrawParams1.labelSize);
            return mPaint;
        }
        mPaint.setColor(key.selectTextColor(keyDrawParams1));
        mPaint.setTypeface(key.selectTypeface(keyDrawParams1));
        mPaint.setTextSize(key.selectTextSize(keyDrawParams1));
        return mPaint;
    }

    /**
     * Draws one key translated to its position: the animation transform first, then per-key
     * parameters, then one of three background paths (LED gradient, DIY color lists or theme
     * drawables), and finally the label and icons. save and restoreToCount keep every transform
     * local to this key.
     */
    public final void drawKey(KeyboardKey key, Canvas canvas, Paint bufferPaint, TextPaint textPaint) {
        int keyCode = key.code;
        int keyHeight = key.height;
        if (keyCode == 10) {
            Log.d("debugKey", "onDrawKey: ");
        }
        int keyX = key.getDrawX();
        KeyLabelInfo hintLabel = key.labelInfo;
        // The x offset includes labelInfo.xOffset when present, and also the view padding. lWidth
        // and lHeight later use this offset to undo the translation.
        float offSetX = (float) (hintLabel != null ? keyX + hintLabel.xOffset : keyX) + getPaddingLeft();
        float offSetY = (float) key.getDrawY() + getPaddingTop();
        int keyWidth = key.getDrawWidth();

        int saveCount = canvas.save();
        canvas.translate(offSetX, offSetY);

        HashMap keyAnimations = this.keyAnimations;
        // The animation class decides the transform. A tilt rotates by value degrees around
        // (0.8·width, height/2). A wobble moves by value·5 dp along the angle. Depress and raise
        // move down by value·5 dp. Any other animation scales by value about the key center. For
        // example, a wobble with value 0.5 at angle 0 with 5 dp = 10 px shifts the key 5 px right.
        if (keyAnimations.containsKey(key)) {
            KeyTouchAnimation inAni = (KeyTouchAnimation) keyAnimations.get(key);
            if (inAni instanceof TiltSensitivity) {
                canvas.rotate(((TiltSensitivity) inAni).value, keyWidth * 0.8F, keyHeight / 2.0F);
            } else if (inAni instanceof WobbleTouchAnimation) {
                WobbleTouchAnimation wiggleKeyAnimator = (WobbleTouchAnimation) inAni;
                double amplitude = wiggleKeyAnimator.value;
                double xOffSet = Math.cos(wiggleKeyAnimator.angle) * amplitude * DensityUtils.dpToPx(5.0F);
                double amplitude2 = wiggleKeyAnimator.value;
                canvas.translate((float) xOffSet, (float) (Math.sin(wiggleKeyAnimator.angle) * amplitude2 * DensityUtils.dpToPx(5.0F)));
            } else if (!(inAni instanceof DepressTouchAnimation) && !(inAni instanceof RaiseTouchAnimation)) {
                Object keyAni = keyAnimations.get(key);
                float scaleFactor = ((KeyTouchAnimation) keyAni).value;
                canvas.scale(scaleFactor, scaleFactor, keyWidth / 2.0F, keyHeight / 2.0F);
            } else {
                float value = inAni.value;
                canvas.translate(0.0F, DensityUtils.dpToPx(5.0F) * value);
            }
        }

        KeyVisualAttribute keyParams = key.visualAttributes;
        KeyboardDrawParams keyDrawParams1 = this.keyDrawParams;
        // Every field of the shared params must be listed here. A field added to KeyboardDrawParams but
        // not copied keeps its KeyboardDrawParams(0) value on keys that have per-key attributes.
        // updateParams then works on the copy, so the shared keyDrawParams is never changed by one
        // key.
        if (keyParams != null) {
            // per-key attributes work on a copy of the shared params
            KeyboardDrawParams copy = new KeyboardDrawParams(0);
            copy.typeface = Typeface.DEFAULT;
            copy.typeface = keyDrawParams1.typeface;
            copy.letterSize = keyDrawParams1.letterSize;
            copy.labelSize = keyDrawParams1.labelSize;
            copy.largeLetterSize = keyDrawParams1.largeLetterSize;
            copy.hintLetterSize = keyDrawParams1.hintLetterSize;
            copy.shiftedLetterHintSize = keyDrawParams1.shiftedLetterHintSize;
            copy.hintLabelSize = keyDrawParams1.hintLabelSize;
            copy.previewTextSize = keyDrawParams1.previewTextSize;
            copy.textColor = keyDrawParams1.textColor;
            copy.textInactivatedColor = keyDrawParams1.textInactivatedColor;
            copy.textShadowColor = keyDrawParams1.textShadowColor;
            copy.functionalTextColor = keyDrawParams1.functionalTextColor;
            copy.enterKeyTextColor = keyDrawParams1.enterKeyTextColor;
            copy.hintLetterColor = keyDrawParams1.hintLetterColor;
            copy.hintLabelColor = keyDrawParams1.hintLabelColor;
            copy.shiftedLetterHintInactivatedColor = keyDrawParams1.shiftedLetterHintInactivatedColor;
            copy.shiftedLetterHintActivatedColor = keyDrawParams1.shiftedLetterHintActivatedColor;
            copy.previewTextColor = keyDrawParams1.previewTextColor;
            copy.hintLabelVerticalAdjustment = keyDrawParams1.hintLabelVerticalAdjustment;
            copy.labelOffCenterRatio = keyDrawParams1.labelOffCenterRatio;
            copy.hintLabelOffCenterRatio = keyDrawParams1.hintLabelOffCenterRatio;
            copy.animAlpha = keyDrawParams1.animAlpha;
            // Per-key attributes are resolved against this key's own height, not the keyboard's
            // common key height that setKeyboard used.
            copy.updateParams(keyHeight, keyParams);
            keyDrawParams1 = copy;
        }
        // Sets full alpha on the copy or, when the key has no attributes of its own, on the shared
        // keyDrawParams itself.
        keyDrawParams1.animAlpha = 255;

        DemoMode demoMode = this.demoMode;
        // In DIY mode, key codes 119, 87 and 10 are always drawn pressed. This sets the flag on
        // the key object itself.
        if (demoMode == DemoMode.DIYMode && (keyCode == 119 || keyCode == 87 || keyCode == 10)) {
            key.pressed = true;
        }

        Rect keyInsets = this.keyInsets;
        Matrix shaderMatrix = this.shaderMatrix;
        Matrix tempMatrix = this.tempMatrix;
        // LED keys draw a gradient rounded rectangle: a translucent fill (alpha 100) when pressed
        // and a full-alpha outline otherwise. The shader matrix is shifted by the negative key
        // offset so the gradient stays fixed to the view while the canvas is translated, and then
        // it is restored. This relies on drawKeys having put shaderGradient on bufferPaint.
        if (ledTheme && (View) this instanceof MainKeyboardView) {
            if (key.pressed) {
                bufferPaint.setStyle(Paint.Style.FILL);
                bufferPaint.setAlpha(100);
            } else {
                bufferPaint.setStyle(Paint.Style.STROKE);
                bufferPaint.setAlpha(255);
            }
            int bgWidth = key.getDrawWidth() + keyInsets.left + keyInsets.right;
            int bgHeight = keyHeight + keyInsets.top + keyInsets.bottom;
            RectF shaderRect = new RectF();
            shaderRect.set(0, 0, bgWidth, bgHeight);
            tempMatrix.set(shaderMatrix);
            tempMatrix.postTranslate(-offSetX, -offSetY);
            bufferPaint.getShader().setLocalMatrix(tempMatrix);
            canvas.drawRoundRect(shaderRect, DensityUtils.dpToPx(4.0F), DensityUtils.dpToPx(4.0F), bufferPaint);
            bufferPaint.getShader().setLocalMatrix(shaderMatrix);
        } else if (demoMode == DemoMode.DIYMode) {
            DiyDrawParams diyParams = this.diyDrawParams;
            RectF diyRect = diyParams.rect;
            int[] pressedState = diyParams.pressedState;
            int[] normalState = diyParams.normalState;
            Paint diyPaint = diyParams.paint;
            int mKeyType = key.mode;
            // Array equals compares references, so the test is true only when the unpressed state
            // array was chosen. Unpressed keys get a 1 dp shadow radius with a 2 dp drop, and
            // pressed keys get 0.5 dp for both.
            diyParams.shadowRadius = (key.pressed ? pressedState : normalState).equals(normalState)
                    ? DensityUtils.dpToPx(1.0F) : DensityUtils.dpToPx(0.5F);
            diyParams.shadowDy = (key.pressed ? pressedState : normalState).equals(normalState)
                    ? DensityUtils.dpToPx(2.0F) : DensityUtils.dpToPx(0.5F);
            // diyValue must be set before a DIY draw. Every read here throws when it is missing.
            Converter2 record1 = diyParams.diyValue;
            if (record1 == null) {
                KotlinIntrinsics.throwUninitialized("diyValue");
                throw null;
            }
            diyParams.cornerRadius = DensityUtils.toPixels(record1.corner.radius);
            diyPaint.setStyle(Paint.Style.FILL);

            String prefKey;
            // Maps the key mode to a color-list name. Modes that are not listed use keyBackground.
            switch (mKeyType) {
                case 0:
                    prefKey = "keyBackgroundEmpty";
                    break;
                case 1:
                    prefKey = "keyBackground";
                    break;
                case 2:
                    prefKey = "functionalKeyBackground";
                    break;
                case 6:
                    prefKey = "spacebarBackground";
                    break;
                case 8:
                    prefKey = "enterBackground";
                    break;
                case 9:
                    prefKey = "backspaceBackground";
                    break;
                case 10:
                    prefKey = "more123Background";
                    break;
                case 11:
                    prefKey = "shiftKeyBackground";
                    break;
                default:
                    prefKey = "keyBackground";
                    break;
            }

            // If the theme has no list for that name, the key falls back to the functional or
            // normal key list, depending on isFunctional.
            ColorStateList diyColorCode = diyParams.getColorList(prefKey);
            if (diyColorCode == null) {
                if (key.isFunctional()) {
                    diyColorCode = diyParams.getColorList("functionalKeyBackground");
                } else {
                    diyColorCode = diyParams.getColorList("keyBackground");
                }
            }

            // With no color list, the color stays 0, which is fully transparent, and so the shadow
            // branch below is skipped.
            int themeBgColor = 0;
            if (diyColorCode != null) {
                themeBgColor = diyColorCode.getColorForState(key.pressed ? pressedState : normalState, 0);
            }

            // The shift and mask extract the alpha byte. A shadow is drawn only for a visible
            // color on a key that is not mode 0, and only when keyShadow is on.
            if (((themeBgColor >> 24) & 255) != 0 && mKeyType != 0) {
                Converter2 record2 = diyParams.diyValue;
                if (record2 == null) {
                    KotlinIntrinsics.throwUninitialized("diyValue");
                    throw null;
                }
                if (record2.keyShadow) {
                    diyPaint.setShadowLayer(diyParams.shadowRadius, diyParams.shadowDx, diyParams.shadowDy, diyParams.shadowColor);
                } else {
                    diyPaint.clearShadowLayer();
                }
            } else {
                diyPaint.clearShadowLayer();
            }

            diyPaint.setColor(themeBgColor);
            int left = keyInsets.left;
            int top = keyInsets.top;
            // The rectangle is grown by the insets and the canvas is shifted back by left and top,
            // so the background can spill outside the key bounds. The shift is undone at the end
            // of this branch.
            diyRect.set(0, 0, key.getDrawWidth() + left + keyInsets.right, keyHeight + top + keyInsets.bottom);
            float insetX = -left;
            float insetY = -top;
            canvas.translate(insetX, insetY);
            float radius = diyParams.cornerRadius;
            canvas.drawRoundRect(diyRect, radius, radius, diyPaint);
            // The shadow is removed before the border strokes so that borders are drawn without
            // one.
            diyPaint.clearShadowLayer();
            diyPaint.setStyle(Paint.Style.STROKE);
            Converter2 record4 = diyParams.diyValue;
            if (record4 == null) {
                KotlinIntrinsics.throwUninitialized("diyValue");
                throw null;
            }
            diyPaint.setStrokeWidth(record4.border.strokePx);
            Converter2 record5 = diyParams.diyValue;
            if (record5 == null) {
                KotlinIntrinsics.throwUninitialized("diyValue");
                throw null;
            }
            diyPaint.setColor(record5.border.color);
            Converter2 record6 = diyParams.diyValue;
            if (record6 == null) {
                KotlinIntrinsics.throwUninitialized("diyValue");
                throw null;
            }
            // Borders are chosen per kind of key: functional keys get one when border.functionKey
            // is set, and normal keys when border.normalKey is set.
            if (record6.border.functionKey && key.isFunctional()) {
                float borderRadius = diyParams.cornerRadius;
                canvas.drawRoundRect(diyRect, borderRadius, borderRadius, diyPaint);
            }
            Converter2 record7 = diyParams.diyValue;
            if (record7 == null) {
                KotlinIntrinsics.throwUninitialized("diyValue");
                throw null;
            }
            if (record7.border.normalKey && !key.isFunctional()) {
                float borderRadius = diyParams.cornerRadius;
                canvas.drawRoundRect(diyRect, borderRadius, borderRadius, diyPaint);
            }
            canvas.translate(-insetX, -insetY);
        } else {
            // ActionKey instances get no background here. Normal and RemoteWithButtonDrawable
            // layouts draw the drawable chosen by the key. RemoteWithButtonCanvas and DIYTheme
            // hand drawing to the theme resolver. Any other layout style draws no background.
            boolean actionKey = key instanceof ActionKey;
            Drawable emptyBackground = emptyKeyBackground;
            KeyboardTheme themeProvider = this.themeProvider;
            if (!actionKey && ((KeyboardTheme2) themeProvider).getLayoutStyle() == ThemeRenderMode.Normal) {
                drawKeyBackground(key, canvas, key.selectBackgroundDrawable(keyBackground, functionalKeyBackground, spacebarBackground, languageOnSpacebarBackground, enterBackground, backspaceBackground, more123Background, shiftKeyBackground, emptyBackground));
            } else if (!actionKey && ((KeyboardTheme2) themeProvider).getLayoutStyle() == ThemeRenderMode.RemoteWithButtonCanvas) {
                ((ThemeProvider) ((CustomKeyboardTheme) themeProvider).themeResolver).drawKey(this.getModuleName(), canvas, key, keyInsets);
            } else if (!actionKey && ((KeyboardTheme2) themeProvider).getLayoutStyle() == ThemeRenderMode.DIYTheme) {
                ((ThemeProvider) ((CustomKeyboardTheme) themeProvider).themeResolver).drawKey(this.getModuleName(), canvas, key, keyInsets);
            } else if (!actionKey && ((KeyboardTheme2) themeProvider).getLayoutStyle() == ThemeRenderMode.RemoteWithButtonDrawable) {
                drawKeyBackground(key, canvas, key.selectBackgroundDrawable(keyBackground, functionalKeyBackground, spacebarBackground, languageOnSpacebarBackground, enterBackground, backspaceBackground, more123Background, shiftKeyBackground, emptyBackground));
            }
        }

        // The text shader gets the same per-key offset as the background so the gradient lines up
        // across keys. It is reset after the foreground is drawn.
        tempMatrix.set(shaderMatrix);
        tempMatrix.postTranslate(-offSetX, -offSetY);
        if (textPaint.getShader() != null) {
            textPaint.getShader().setLocalMatrix(tempMatrix);
        }
        drawKeyTopVisuals(key, canvas, textPaint, keyDrawParams1, offSetX, offSetY);
        if (textPaint.getShader() != null) {
            textPaint.getShader().setLocalMatrix(shaderMatrix);
        }
        canvas.restoreToCount(saveCount);
    }

    /**
     * Two sizing rules apply. If bit 1048576 is set in the view type or in the key flags, and the
     * key lacks bit 262144, the drawable keeps its aspect ratio, fitted and centered. For a 120×80
     * key with a 40×40 drawable, the scale is min(3, 2) = 2, giving 80×80 at offset (20, 0).
     * Otherwise the drawable is stretched over the key plus its insets.
     */
    public final void drawKeyBackground(KeyboardKey key, Canvas canvas, Drawable background) {
        int mWidth = key.getDrawWidth();
        int mHeight = key.height;
        int keyFlags = key.labelFlags;
        int newMWidth;
        int newMHeight;
        int offSetX;
        int offSetY;
        if (((keyVisualType | keyFlags) & 1048576) != 0 && (keyFlags & 262144) == 0) {
            int intrinsicWidth = background.getIntrinsicWidth();
            int intrinsicHeight = background.getIntrinsicHeight();
            float widthF = intrinsicWidth;
            float heightF = intrinsicHeight;
            float scale = Math.min(mWidth / widthF, mHeight / heightF);
            newMWidth = (int) (widthF * scale);
            newMHeight = (int) (heightF * scale);
            offSetX = (mWidth - newMWidth) / 2;
            offSetY = (mHeight - newMHeight) / 2;
        } else {
            newMWidth = mWidth + keyInsets.left + keyInsets.right;
            newMHeight = keyInsets.bottom + (mHeight + keyInsets.top);
            offSetY = -keyInsets.top;
            offSetX = -keyInsets.left;
        }
        // Drawables are shared between keys, so bounds are reset only when the size differs.
        // Bounds are always set from (0, 0) here, so right and bottom hold the width and height.
        Rect bounds = background.getBounds();
        if (newMWidth != bounds.right || newMHeight != bounds.bottom) {
            background.setBounds(0, 0, newMWidth, newMHeight);
        }
        int saveCount = canvas.save();
        canvas.translate(offSetX, offSetY);
        background.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Draws, in order: the label, the hint icon, the hint label, the emoji dot, the main icon
     * (only when there is no label) and the hint text. lWidth and lHeight are the key's offset in
     * the view, used to draw the LED icon mask in view coordinates.
     */
    public void drawKeyTopVisuals(KeyboardKey key, Canvas canvas, TextPaint paint, KeyboardDrawParams params, float lWidth, float lHeight) {
        int labelType = key.mode;
        int keyIcon = key.hintIconId;
        int keyCodeLog = key.code;
        int flags = key.labelFlags;
        int width = key.getDrawWidth();
        int keyHeight = key.height;
        float keyWidthF = width;
        float labelX = keyWidthF * 0.5F;
        float centerY = keyHeight * 0.5F;
        String labelNew = key.label;
        if (",".equals(labelNew)) {
            Log.d("debugKey", "onDrawKeyTopVisuals: ");
        }
        KeyboardModel keyboard = this.keyboard;
        Drawable topDrawable;
        if (keyboard == null) {
            topDrawable = null;
        } else {
            // topDrawable is the key's main icon. topDrawable1 is the icon looked up by
            // hintIconId, with its alpha set to animAlpha.
            topDrawable = key.getIcon(keyboard.iconSet, params.animAlpha);
        }
        Drawable topDrawable1;
        if (keyboard == null) {
            topDrawable1 = null;
        } else {
            KeyboardIconSet iconSet = keyboard.iconSet;
            int alpha = params.animAlpha;
            topDrawable1 = iconSet.getIconDrawable(keyIcon);
            if (topDrawable1 != null) {
                topDrawable1.setAlpha(alpha);
            }
        }

        float baseline;
        if (labelNew != null) {
            Typeface drawableFont = this.keyFont;
            paint.setTypeface(drawableFont == null ? key.selectTypeface(params) : drawableFont);
            paint.setTextSize(key.selectTextSize(params));
            float height = TypefaceUtils.getCharHeight(paint);
            float maxWidth = TypefaceUtils.getCharWidth(TypefaceUtils.LABEL_REFERENCE_CHARS, paint);
            // Centers the reference glyph height on the key. For a key 80 high with a char height
            // of 20, the baseline is 40 + 10 = 50.
            baseline = height / 2.0F + centerY;
            // Flag bit 8 left-aligns the label, starting labelOffCenterRatio reference widths to
            // the right of the center.
            if ((flags & 8) != 0) {
                labelX += params.labelOffCenterRatio * maxWidth;
                paint.setTextAlign(Paint.Align.LEFT);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }
            float ratio = 1.0F;
            // Flag bit 16384 shrinks a label to 90% of the key width and never enlarges it. For a
            // 100 px key and a 150 px label, the ratio is 90/150 = 0.6. When bit 32768 is also set
            // (49152 covers both bits), the text size shrinks. Otherwise only the horizontal scale
            // does.
            if ((flags & 16384) != 0) {
                float fitRatio = 0.9F * keyWidthF / TypefaceUtils.getStringWidth(paint, labelNew);
                if (1.0F > fitRatio) {
                    ratio = fitRatio;
                }
                if ((flags & 49152) == 49152) {
                    paint.setTextSize(paint.getTextSize() * ratio);
                } else {
                    paint.setTextScaleX(ratio);
                }
            }
            if (key.enabled) {
                paint.setColor(key.selectTextColor(params));
                float shadow = this.labelShadowRadius;
                if (shadow > 0.0f) {
                    paint.setShadowLayer(shadow, 0.0f, 0.0f, params.textShadowColor);
                } else {
                    paint.clearShadowLayer();
                }
            } else {
                // A disabled key's label is painted with color 0, which is fully transparent, and
                // without a shadow.
                paint.setColor(0);
                paint.clearShadowLayer();
            }

            int alpha1 = params.animAlpha;
            int color1 = paint.getColor();
            // Scales the paint alpha by animAlpha. For example, an alpha of 200 with animAlpha 128
            // gives 200·128/255, which is 100 in integer math.
            paint.setARGB(alpha1 * paint.getAlpha() / 255, Color.red(color1), Color.green(color1), Color.blue(color1));
            canvas.drawText(labelNew, 0, labelNew.length(), labelX, baseline, paint);
            // The shadow and horizontal scale are reset so that later text on this key is
            // unaffected. The text size is left as it is.
            paint.clearShadowLayer();
            paint.setTextScaleX(1.0f);
        } else {
            baseline = centerY;
        }

        Matrix tempMatrix = this.tempMatrix;
        Matrix mShaderMatrix = this.shaderMatrix;
        final boolean ledTheme = this.ledTheme;
        float labelScale = this.labelScale;
        final KeyVisualAttribute keyVisualAttribute = this.keyVisualAttribute;
        if (topDrawable1 != null) {
            // The hint icon is drawn at 70% of its width, where the width is either the nine-patch
            // width for key code 32 or the intrinsic width capped at the key width. For example,
            // 40 px intrinsic on a 100 px key gives 28 px.
            int dw = MathKt.roundToInt((keyCodeLog == 32 && topDrawable1 instanceof NinePatchDrawable ? (int) (keyWidthF * labelScale)
                    : Math.min(topDrawable1.getIntrinsicWidth(), width)) * 0.7F);
            int dh = MathKt.roundToInt(topDrawable1.getIntrinsicHeight() * 0.7F);
            // Flag bit 4096 puts the hint icon at the bottom with a margin of a tenth of the key
            // height. Otherwise it sits at the top. For a height of 80 and dh 28, the bottom
            // placement gives dy = 80 - 8 - 28 = 44.
            int dy = (flags & 4096) != 0 ? keyHeight - keyHeight / 10 - dh : keyHeight / 10;
            int dx = (width - dw) / 2;

            // Mode 8 uses the enter icon color. Other keys use the functional or normal icon
            // color.
            if (labelType == 8) {
                topDrawable1.setTint(keyVisualAttribute.enterIconColor);
            } else if (key.isFunctional()) {
                topDrawable1.setTint(keyVisualAttribute.functionalIconColor);
            } else {
                topDrawable1.setTint(keyVisualAttribute.iconColor);
            }

            // For LED main views, the icon is stamped through the mask instead of drawn. The
            // shader uses the base matrix while the mask is drawn, and then the per-key matrix
            // again for the rest of this key. onLayout must already have created the mask and its
            // canvas.
            if (ledTheme && paint.getShader() != null && ((View) this instanceof MainKeyboardView)) {
                Bitmap bitmap;
                if (keyboard == null) {
                    bitmap = null;
                } else {
                    bitmap = keyboard.iconSet.getIconBitmap(keyIcon);
                }

                int index = canvas.save();
                canvas.translate(-lWidth, -lHeight);
                try {
                    paint.getShader().setLocalMatrix(mShaderMatrix);
                    Canvas canvas1 = iconMaskCanvas;
                    if (canvas1 == null) {
                        KotlinIntrinsics.throwUninitialized("mKeyIconMaskCanvas");
                        throw null;
                    }
                    Bitmap bitmap1 = iconMask;
                    if (bitmap1 == null) {
                        KotlinIntrinsics.throwUninitialized("mKeyIconMask");
                        throw null;
                    }
                    drawMaskedBitmap(canvas, bitmap, canvas1, bitmap1, dx, dy, dw, dh, paint, lWidth, lHeight);
                    paint.getShader().setLocalMatrix(tempMatrix);
                } finally {
                    canvas.restoreToCount(index);
                }
            } else {
                drawDrawable(canvas, topDrawable1, dx, dy, dw, dh);
            }
        }

        String hintLabel = key.hintLabel;
        boolean emojiView = this instanceof EmojiPageKeyboardView;
        // A hint label is drawn only when hints are on, outside the emoji page view, and when no
        // hint icon took its place.
        if (hintLabel != null && this.showsHints && !emojiView && topDrawable1 == null) {
            // The size and color are chosen in this order: flag bit 2048 selects the hint-label
            // style, then a shifted-letter hint chooses its activated or inactivated color, and
            // everything else uses the hint-letter style.
            paint.setTextSize((flags & 2048) != 0 ? params.hintLabelSize : key.hasShiftedLetterHint() ? params.shiftedLetterHintSize : params.hintLetterSize);
            paint.setColor((flags & 2048) != 0 ? params.hintLabelColor : key.hasShiftedLetterHint() ? key.isShiftedLetterActivated() ? params.shiftedLetterHintActivatedColor : params.shiftedLetterHintInactivatedColor : params.hintLetterColor);
            Typeface keyFont = this.keyFont;
            paint.setTypeface(keyFont == null ? key.selectTypeface(params) : keyFont);
            int alpha1123 = params.animAlpha;
            int color2 = paint.getColor();
            paint.setARGB(paint.getAlpha() * alpha1123 / 255, Color.red(color2), Color.green(color2), Color.blue(color2));
            float height = TypefaceUtils.getCharHeight(paint);
            float maxWidth = TypefaceUtils.getCharWidth(TypefaceUtils.LABEL_REFERENCE_CHARS, paint);
            float hintX;
            // With flag bit 2048, the hint sits right of the label center and is vertically
            // recentered unless bit 2 is set. A shifted-letter hint goes to the top-right with its
            // font top at the key's top. Other hints go to the top-right, centered on the wider of
            // the reference chars and the hint itself.
            if ((flags & 2048) != 0) {
                hintX = params.hintLabelOffCenterRatio * maxWidth + labelX;
                if (((this.keyVisualType | flags) & 2) == 0) {
                    baseline = height / 2.0f + centerY;
                }
                paint.setTextAlign(Paint.Align.LEFT);
            } else if (key.hasShiftedLetterHint()) {
                hintX = keyWidthF - hintOffsetX - maxWidth / 2.0f;
                Paint.FontMetrics fontMetrics1 = this.fontMetrics;
                paint.getFontMetrics(fontMetrics1);
                baseline = -fontMetrics1.top;
                paint.setTextAlign(Paint.Align.CENTER);
            } else {
                float width3 = TypefaceUtils.getCharWidth(TypefaceUtils.HINT_REFERENCE_CHARS, paint);
                float width4 = TypefaceUtils.getStringWidth(paint, hintLabel);
                hintX = keyWidthF - this.hintPadding - (width3 < width4 ? width4 : width3) / 2.0f;
                baseline = -paint.ascent();
                paint.setTextAlign(Paint.Align.CENTER);
            }
            // The vertical adjustment is a fraction of the char height, so it scales with the text
            // size.
            float adjustment = params.hintLabelVerticalAdjustment * height;
            canvas.drawText(hintLabel, 0, hintLabel.length(), hintX, baseline + adjustment, paint);
        }

        // On the emoji page view, this specific hint label becomes a dot. For a 4 px radius, the
        // dot's center is 16 px in from the right and top edges.
        if (emojiView && "\u25e5".equals(hintLabel)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(emojiMoreKeyDotColor);
            int mDotRadius = emojiDotRadius;
            int dotOffset = mDotRadius * 4;
            canvas.drawCircle(width - dotOffset, dotOffset, mDotRadius, paint);
        }

        // The main icon is drawn only for keys without a label. Flag bit 4 puts it at the bottom.
        // Otherwise it is centered vertically, at full intrinsic height.
        if (labelNew == null && topDrawable != null) {
            if (keyCodeLog == 32) {
                System.out.println((Object) "");
            }
            int dw2;
            if (keyCodeLog == 32 && topDrawable instanceof NinePatchDrawable) {
                dw2 = (int) (keyWidthF * labelScale);
            } else {
                dw2 = Math.min(topDrawable.getIntrinsicWidth(), width);
            }
            int dh1 = topDrawable.getIntrinsicHeight();
            int dy1 = (flags & 4) != 0 ? keyHeight - dh1 : (keyHeight - dh1) / 2;
            int dx1 = (width - dw2) / 2;

            if (labelType == 8) {
                topDrawable.setTint(keyVisualAttribute.enterIconColor);
            } else if (key.isFunctional()) {
                topDrawable.setTint(keyVisualAttribute.functionalIconColor);
            } else {
                topDrawable.setTint(keyVisualAttribute.iconColor);
            }

            if (ledTheme && paint.getShader() != null && ((View) this instanceof MainKeyboardView)) {
                Bitmap bitmap;
                if (keyboard == null) {
                    bitmap = null;
                } else {
                    KeyboardIconSet iconSet = keyboard.iconSet;
                    KeyLabelInfo labelInfo = key.labelInfo;
                    // The masked path uses the disabled icon id for disabled keys. That id is 0
                    // when the key has no labelInfo.
                    int disabledIconId = labelInfo != null ? labelInfo.disabledIconId : 0;
                    bitmap = iconSet.getIconBitmap(key.enabled ? key.iconId : disabledIconId);
                }

                int i28 = canvas.save();
                canvas.translate(-lWidth, -lHeight);
                try {
                    paint.getShader().setLocalMatrix(mShaderMatrix);
                    Canvas canvas4 = iconMaskCanvas;
                    if (canvas4 == null) {
                        KotlinIntrinsics.throwUninitialized("mKeyIconMaskCanvas");
                        throw null;
                    }
                    Bitmap bitmap1 = iconMask;
                    if (bitmap1 == null) {
                        KotlinIntrinsics.throwUninitialized("mKeyIconMask");
                        throw null;
                    }
                    drawMaskedBitmap(canvas, bitmap, canvas4, bitmap1, dx1, dy1, dw2, dh1, paint, lWidth, lHeight);
                    paint.getShader().setLocalMatrix(tempMatrix);
                } finally {
                    canvas.restoreToCount(i28);
                }
            } else {
                drawDrawable(canvas, topDrawable, dx1, dy1, dw2, dh1);
            }
        }

        // Flag bit 512 together with a non-null extraHint only enables the hint; drawKeyHintText
        // draws the view-wide hintText.
        if ((flags & 512) != 0 && key.extraHint != null) {
            drawKeyHintText(key, canvas, paint, params);
        }
    }

    /**
     * Chooses between a partial repaint of the queued keys and a full repaint. The partial path
     * runs only on a software canvas when the view is not dirty and keys are queued. Both paths
     * end by emptying the queue and clearing dirty.
     */
    public final void drawKeys(Canvas canvas) {
        boolean ledTheme = this.ledTheme;
        if (ledTheme && (View) this instanceof MainKeyboardView) {
            // The mask is erased each pass, because drawMaskedBitmap keeps adding icons to it
            // during a pass.
            Bitmap bitmap = iconMask;
            if (bitmap == null) {
                KotlinIntrinsics.throwUninitialized("mKeyIconMask");
                throw null;
            }
            bitmap.eraseColor(0);
        }

        KeyboardModel keyboard1 = this.keyboard;
        if (keyboard1 == null) {
            return;
        }
        this.showsHints = Settings.INSTANCE.current.showSpecialCharacter;
        Drawable background1 = getBackground();
        HashSet<KeyboardKey> invalidKeys1 = this.invalidKeys;
        // An empty queue with dirty unset, for example a system-requested redraw, also means a
        // full repaint.
        boolean drawAllKeys = this.dirty || invalidKeys1.isEmpty();
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();

        TextPaint mTextPaint = this.textPaint;
        Paint bufferPaint = this.keyPaint;
        if (ledTheme && ((View) this instanceof MainKeyboardView)) {
            bufferPaint.setShader(shaderGradient);
            mTextPaint.setShader(shaderGradient);
        } else {
            bufferPaint.setShader(null);
            mTextPaint.setShader(null);
        }

        if (!drawAllKeys && !hardwareAccelerated) {
            Iterator<KeyboardKey> iterator = invalidKeys1.iterator();
            loop:
            while (iterator.hasNext()) {
                KeyboardKey key = iterator.next();
                // A queued key missing from the keyboard's cache is looked up by identity in the
                // sorted keys. If it is not found there, it is skipped. If it is found, it is
                // added to the cache under its code and then drawn.
                SparseArray keyCache = keyboard1.keyCache;
                if (keyCache.indexOfValue(key) < 0) {
                    // skip keys that no longer belong to this keyboard
                    Iterator<KeyboardKey> keysIterator = ((List<KeyboardKey>) keyboard1.getSortedKeys()).iterator();
                    KeyboardKey matchedKey;
                    do {
                        if (!keysIterator.hasNext()) {
                            continue loop;
                        }
                        matchedKey = keysIterator.next();
                    } while (matchedKey != key);
                    keyCache.put(matchedKey.code, matchedKey);
                }

                if (background1 != null) {
                    int left = getPaddingLeft() + key.getDrawX();
                    int top = getPaddingTop() + key.getDrawY();
                    int right = key.width + left;
                    int bottom = key.height + top;
                    Rect dirtyRect = this.clipRect;
                    dirtyRect.set(left, top, right, bottom);
                    canvas.save();
                    canvas.clipRect(dirtyRect);
                    // CLEAR mode erases the pixels regardless of the color, so each key area is
                    // wiped before the view background is redrawn under it.
                    canvas.drawColor(-16777216, PorterDuff.Mode.CLEAR);
                    background1.draw(canvas);
                    canvas.restore();
                }
                drawKey(key, canvas, bufferPaint, mTextPaint);
            }
        } else {
            // On a hardware canvas the cache is not used, so the buffer is only cleared and
            // refilled with the background in the software case.
            if (!hardwareAccelerated && background1 != null) {
                canvas.drawColor(-16777216, PorterDuff.Mode.CLEAR);
                background1.draw(canvas);
            }
            for (KeyboardKey key2 : (List<KeyboardKey>) keyboard1.getSortedKeys()) {
                drawKey(key2, canvas, bufferPaint, mTextPaint);
            }
        }
        invalidKeys1.clear();
        this.dirty = false;
    }

    /**
     * Returns the color from the first module section that defines it, or null. A null list throws
     * at once through getClass.
     */
    public final Integer getThemeColor(String colorKey, List<String> moduleNames) {
        moduleNames.getClass();
        if (themeProvider instanceof CustomKeyboardTheme) {
            ThemeResolver themeManager = ((CustomKeyboardTheme) themeProvider).themeResolver;
            final String styleId = themeManager.getThemeName();
            Integer color = null;
            for (String moduleName : moduleNames) {
                color = themeManager.getColor(moduleName + "." + styleId, colorKey);
                if (color != null) {
                    break;
                }
            }
            return color != null ? color : null;
        }
        return null;
    }

    /**
     * Frees the offscreen bitmap. The next software draw reallocates it and marks the view dirty.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearKeyBitmap();
    }

    /**
     * A hardware canvas repaints every key each frame. In software, the cache is redrawn only when
     * needed and then copied to the screen.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas.isHardwareAccelerated()) {
            drawKeys(canvas);
            return;
        }
        if (this.dirty || !this.invalidKeys.isEmpty() || this.keyBitmap == null) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            Canvas canvas2 = this.bufferCanvas;
            // A zero-sized view gets no bitmap. When the size changes, the old bitmap is replaced
            // and dirty is set, so the new one is fully painted.
            if (viewWidth != 0 && viewHeight != 0) {
                Bitmap current = this.keyBitmap;
                if (current == null || current.getWidth() != viewWidth || current.getHeight() != viewHeight) {
                    clearKeyBitmap();
                    Bitmap bitmap = this.keyBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                    this.dirty = true;
                    canvas2.setBitmap(bitmap);
                }
            }
            drawKeys(canvas2);
        }
        Bitmap bitmap = this.keyBitmap;
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final void onLayout(boolean hasChanged, int l, int t, int r, int b) {
        super.onLayout(hasChanged, l, t, r, b);
        // Each layout pass rebuilds the LED gradient across the view's diagonal with repeat
        // tiling, and a new view-sized mask bitmap with its canvas.
        if (ledTheme && ((View) this instanceof MainKeyboardView)) {
            View mainKeyboardView = (MainKeyboardView) (View) this;
            float mMainKeyboardViewWidth = mainKeyboardView.getWidth();
            float mMainKeyboardViewHeight = mainKeyboardView.getHeight();
            // Null positions spread these four color stops evenly along the gradient.
            int[] createGradientBgColors = {-65536, -16711936, -16776961, -65536};
            Shader.TileMode createGradientTileMode = Shader.TileMode.REPEAT;
            this.shaderGradient = new LinearGradient(0.0f, 0.0f, mMainKeyboardViewWidth, mMainKeyboardViewHeight, createGradientBgColors, null, createGradientTileMode);
            Bitmap maskBitmap = Bitmap.createBitmap(mainKeyboardView.getWidth(), mainKeyboardView.getHeight(), Bitmap.Config.ARGB_8888);
            this.iconMask = maskBitmap;
            Bitmap iconMaskBitmap1 = this.iconMask;
            if (iconMaskBitmap1 == null) {
                KotlinIntrinsics.throwUninitialized("mKeyIconMask");
                throw null;
            }
            this.iconMaskCanvas = new Canvas(iconMaskBitmap1);
            Bitmap iconMaskBitmap = this.iconMask;
            if (iconMaskBitmap == null) {
                KotlinIntrinsics.throwUninitialized("mKeyIconMask");
                throw null;
            }
            iconMaskBitmap.eraseColor(0);
        }
    }

    /**
     * With a keyboard set, the size is the keyboard's size plus padding and the measure specs are
     * ignored. For example, a 1000 px wide keyboard with 10 px padding on each side measures 1020
     * px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        KeyboardModel k = this.keyboard;
        if (k == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int pl = getPaddingLeft();
        int width = pl + k.width;
        setMeasuredDimension(width + getPaddingRight(), getPaddingTop() + k.height + getPaddingBottom());
    }

    /**
     * Same first-hit search as getThemeColor, done through the integer helper.
     */
    public final Integer getThemeInteger(String integerKey, List<String> moduleNames) {
        moduleNames.getClass();
        Integer integer = null;
        if (this.themeProvider instanceof CustomKeyboardTheme) {
            ThemeResolver themeManager = ((CustomKeyboardTheme) themeProvider).themeResolver;
            final String styleId = themeManager.getThemeName();
            for (String moduleName : moduleNames) {
                integer = KeyboardViewHostNamesKt.getThemeInteger(themeManager, moduleName + "." + styleId, integerKey);
                if (integer != null) {
                    break;
                }
            }
            return integer;
        }
        return null;
    }

    /**
     * Returns the first drawable any module section yields, or null when the theme is not custom.
     */
    public final Drawable getThemeDrawable(String drawableKey, List<String> moduleNames) {
        moduleNames.getClass();
        Drawable drawable = null;
        if (themeProvider instanceof CustomKeyboardTheme) {
            ThemeResolver themeManager = ((CustomKeyboardTheme) themeProvider).themeResolver;
            final String styleId = themeManager.getThemeName();
            for (String moduleName : moduleNames) {
                Context context = getContext();
                drawable = themeManager.getDrawable(context, moduleName + "." + styleId, drawableKey);
                if (drawable != null) {
                    break;
                }
            }
            return drawable != null ? drawable : null;
        }
        return null;
    }

    /**
     * Theme drawables are used only for custom themes in RemoteWithButtonDrawable layout.
     * Otherwise the styled attribute is used, then defaultDrawable. A null default throws through
     * getClass.
     */
    public final Drawable getDrawableAttribute(List<String> moduleNames, String drawableKey, TypedArray a, int drawableAttr, Drawable defaultDrawable) {

        if (themeProvider instanceof CustomKeyboardTheme && ((KeyboardTheme2) themeProvider).getLayoutStyle() == ThemeRenderMode.RemoteWithButtonDrawable) {
            ThemeResolver themeManager = ((CustomKeyboardTheme) themeProvider).themeResolver;
            final String styleId = themeManager.getThemeName();
            Drawable drawable = null;
            for (String moduleName : moduleNames) {
                Context context = getContext();
                drawable = themeManager.getDrawable(context, moduleName + "." + styleId, drawableKey);
                if (drawable != null) {
                    break;
                }
            }
            if (drawable != null) {
                return drawable;
            }
        }
        Drawable drawable = a.getDrawable(drawableAttr);
        if (drawable == null) {
            defaultDrawable.getClass();
            return defaultDrawable;
        }
        return drawable;
    }

    /**
     * Changes only which branch drawKey takes. The theme and backgrounds chosen in the constructor
     * stay as they are.
     */
    public final void setDemoMode(DemoMode demoMode) {
        demoMode.getClass();
        this.demoMode = demoMode;
    }

    /**
     * Passing false does nothing. Passing true sets layer type 2, which is
     * View.LAYER_TYPE_HARDWARE.
     */
    public void setHardwareAcceleratedDrawingEnabled(boolean enabled) {
        if (!enabled) {
            return;
        }
        setLayerType(2, null);
    }

    /**
     * Does not invalidate the view. The new font is used from the next draw onwards.
     */
    public final void setKeyFont(Typeface keyFont) {
        this.keyFont = keyFont;
    }

    /**
     * The text parameters are sized for the common key height minus the gap; for example, 160 - 10
     * = 150. The view's attributes are applied first and the keyboard's second. Clearing the queue
     * and setting dirty forces a full repaint, and requestLayout is needed because onMeasure
     * depends on the keyboard's size.
     */
    public void setKeyboard(KeyboardModel keyboard) {
        keyboard.getClass();
        this.keyboard = keyboard;
        int height = keyboard.mostCommonKeyHeight - keyboard.verticalGap;
        this.keyDrawParams.updateParams(height, this.keyVisualAttribute);
        this.keyDrawParams.updateParams(height, keyboard.keyVisualAttributes);
        this.invalidKeys.clear();
        this.dirty = true;
        invalidate();
        requestLayout();
    }

    /**
     * drawKeys overwrites this from settings on each pass that has a keyboard.
     */
    public final void setMShowsHints(boolean z) {
        this.showsHints = z;
    }
}
