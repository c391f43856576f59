/*
 * Draws the keyboard background strip: either a solid color or a drawable scaled to cover the
 * view, with an optional dimming overlay and animated touch effects drawn on top. The constructor
 * resolves the normal or demo theme. It reads style, color, dimming and touch-effect choices from
 * a custom theme's resolver, falling back to XML attributes, and loads settings if none are loaded
 * yet. It then calls updateBlurEffect, which posts a background request on eventChannel, the
 * source from which stateFlow is built in the view's lifecycle scope. onLayout recomputes
 * imageMatrix for drawBackground, and addTouchEffect keeps up to 20 AnimatedShape objects, which
 * onDraw paints while their animators run.
 */
package com.android.inputmethod.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.AnimatedShape;
import unnamed.AppComponent;
import unnamed.ActionCallback;
import unnamed.AttrIds2;
import unnamed.AnimationType;
import unnamed.BubbleEffect;
import unnamed.Bezier;
import unnamed.ComposableLabel;
import unnamed.CubeIndicatorDrawable;
import unnamed.CustomBackground;
import unnamed.CustomKeyboardTheme;
import unnamed.DefaultEffect;
import unnamed.DensityUtils;
import unnamed.EntryPoints;
import unnamed.EventFlows;
import unnamed.FillType;
import unnamed.FlowOperators;
import unnamed.FlowSharing;
import unnamed.FrameOrderComparator;
import unnamed.KeyboardTheme;
import unnamed.LifecycleEvent;
import unnamed.LifecycleScopes;
import unnamed.LogWrapper;
import unnamed.RadialParticleEffect;
import unnamed.RichInputMethodManager;
import unnamed.RippleEffect;
import unnamed.Preconditions;
import unnamed.SharedStateFlow;
import unnamed.SharingPolicies;
import unnamed.ShrinkEffect;
import unnamed.StickerComponentAccessor;
import unnamed.StringFormatKt;
import unnamed.StyleValue;
import unnamed.StyleValueType;
import unnamed.SuspendLambdaDispatcher;
import unnamed.TaskRunner;
import unnamed.ThemeEntryPoint;
import unnamed.ThemeHolder;
import unnamed.ThemeBackground;
import unnamed.ThemeResolver;
import unnamed.ThrowHelper;
import unnamed.UiTaskCoroutine;

public final class BackgroundKeyboardView extends View implements LifecycleOwner {
    public static final float DEFAULT_STRIP_HEIGHT = DensityUtils.dpToPx(24.0f);

    public final LogWrapper themeProvider;
    /**
     * The view drives its own lifecycle: ON_CREATE in the constructor and ON_RESUME in
     * onFinishInflate. Its scope hosts stateFlow and the coroutine launched in the constructor.
     */
    public final LifecycleRegistry lifecycleRegistry;
    public final KeyboardTheme keyboardTheme;
    public final Resources resources;
    public final SharedStateFlow stateFlow;
    public final Random random;

    /**
     * May be null. updateDrawableMatrix then returns early, and drawBackground skips the image but
     * can still paint the dim overlay.
     */
    public Drawable backgroundDrawable;
    public SettingsValues settingsValues;
    public FillType backgroundStyle;
    public boolean dimBackground;
    /**
     * Fill color for the FillType ordinal 0 branch of onDraw.
     */
    public int backgroundColor;
    /**
     * Height reported by onMeasure. It is computed once in the constructor by computeStripHeight.
     */
    public int stripHeight;

    public final boolean stripEnabled = true;
    /**
     * Holds AnimatedShape entries added by addTouchEffect. There are never more than 20, and
     * onDraw draws them in list order.
     */
    public final ArrayList touchEffects = new ArrayList();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. onDraw resets the stroke width and style on every frame.
     */
    public final Paint strokePaint = new Paint(1);
    /**
     * updateBlurEffect posts CustomBackground or ThemeBackground requests here with tryEmit and
     * ignores the result. With DROP_OLDEST, a full buffer discards the oldest request, not the new
     * one.
     */
    public final MutableSharedFlow eventChannel = EventFlows.create(6, 1, BufferOverflow.DROP_OLDEST);
    /**
     * After initialized is set, the constructor runs each queued action once and then clears the
     * list.
     */
    public final ArrayList pendingActions = new ArrayList();

    public final Paint backgroundPaint;
    public final boolean initialized;
    /**
     * Holds only a translation, set by updateDrawableMatrix and applied by drawBackground to
     * center the scaled drawable.
     */
    public final Matrix imageMatrix;
    /**
     * When true, the theme comes from the demo holder, and the user's custom image and its dimming
     * are ignored.
     */
    public final boolean demoMode;
    public ThemeHolder demoThemeManager;
    public Timer timer;
    /**
     * The period of the DIY preview's touch-effect timer (ActionRunner kind 1), in milliseconds:
     * one effect's length, AnimatedShape's default duration.
     */
    public final long animationPeriod = 1000L;
    /**
     * Set true only when updateBlurEffect posts a CustomBackground. onDraw then tries the image
     * before the style-based fill.
     */
    public boolean backgroundImageEnabled;
    /** The theme's touch effect, drawn when the settings store none. */
    public final AnimationType touchEffectType;

    public BackgroundKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.backgroundKeyboardStyle);

        this.imageMatrix = new Matrix();
        ThemeEntryPoint entryPoint = (ThemeEntryPoint) EntryPoints.get(context, ThemeEntryPoint.class);
        ThemeHolder themeManager = ((AppComponent) entryPoint).themeHolder();
        StickerComponentAccessor componentAccessor = (StickerComponentAccessor) EntryPoints.get(context, StickerComponentAccessor.class);
        this.themeProvider = ((AppComponent) componentAccessor).logWrapper();
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);

        Context ctx = this.getContext();
        // Attribute indexes used below: 0 background color, 2 style, 3 dim flag, 4 demo flag, 5
        // touch effect. The array is recycled once all five are read.
        TypedArray a = ctx.obtainStyledAttributes(attrs, AttrIds2.backgroundKeyboardStyleable, R.attr.backgroundKeyboardStyle, R.style.BackgroundKeyboardView);

        // The demo flag must be read first, because the theme choice depends on it, and every
        // readStringOption call needs keyboardTheme.
        boolean isDemoMode = a.getBoolean(4, false);
        this.demoMode = isDemoMode;
        KeyboardTheme theme = isDemoMode ? this.getDemoThemeManager().getCurrentTheme() : themeManager.getCurrentTheme();
        this.keyboardTheme = theme;

        // A non-string entry under this name makes readStringOption throw. Any string other than
        // "color", including an empty one, selects FillType.Image.
        String bgStyleOverride = this.readStringOption("bgStyle");
        FillType resolvedStyle;
        if (bgStyleOverride != null) {
            resolvedStyle = bgStyleOverride.equals("color") ? FillType.Color : FillType.Image;
        } else {
            // Pick the style whose flag matches the XML attribute value
            int styleIndex = a.getInt(2, 0);
            // If no FillType's flag matches the attribute, the style stays null, and onDraw and
            // updateBlurEffect later report bgStyle as uninitialized.
            resolvedStyle = null;
            for (FillType style : FillType.values()) {
                if ((style.attrFlag ? 1 : 0) == styleIndex) {
                    resolvedStyle = style;
                    break;
                }
            }
        }
        this.backgroundStyle = resolvedStyle;

        KeyboardTheme currentTheme = this.keyboardTheme;
        if (currentTheme == null) {
            Preconditions.throwUninitialized("keyboardTheme");
            throw null;
        }
        // The custom theme's bgColor wins when present. Otherwise attribute 0 is used, and its
        // default of 0 is fully transparent.
        int defaultBgColor;
        if (currentTheme instanceof CustomKeyboardTheme) {
            ThemeResolver resolver = ((CustomKeyboardTheme) currentTheme).themeResolver;
            String module = "BackgroundKeyboardView." + resolver.getThemeName();
            Integer colorVal = resolver.getColor(module, "bgColor");
            defaultBgColor = colorVal != null ? colorVal.intValue() : a.getColor(0, 0);
        } else {
            defaultBgColor = a.getColor(0, 0);
        }
        this.backgroundColor = defaultBgColor;

        // Shared by the color fill and the dim overlay. Each sets its own color before drawing, so
        // the last color set does not leak between them.
        Paint paint = new Paint(1);
        this.backgroundPaint = paint;

        KeyboardTheme curTheme = this.keyboardTheme;
        if (curTheme == null) {
            Preconditions.throwUninitialized("keyboardTheme");
            throw null;
        }
        Boolean dimOverride = null;
        if (curTheme instanceof CustomKeyboardTheme) {
            ThemeResolver resolver = ((CustomKeyboardTheme) curTheme).themeResolver;
            String module = "BackgroundKeyboardView." + resolver.getThemeName();
            dimOverride = resolver.getBoolean(module, "dimBackground");
        }
        // The theme's dimBackground setting, when present, overrides attribute 3.
        this.dimBackground = dimOverride != null ? dimOverride.booleanValue() : a.getBoolean(3, false);

        AnimationType touchEffectType;
        String touchEffectStr = this.readStringOption("touchEffect");
        if (touchEffectStr != null) {
            touchEffectType = AnimationType.fromValue(touchEffectStr);
            // A null from fromValue falls back to attribute 5. Its integer is used directly as an
            // index, so a value outside AnimationType's range throws
            // ArrayIndexOutOfBoundsException.
            if (touchEffectType == null) {
                int idx = a.getInt(5, 0);
                touchEffectType = AnimationType.values()[idx];
            }
        } else {
            int idx = a.getInt(5, 0);
            touchEffectType = AnimationType.values()[idx];
        }
        this.touchEffectType = touchEffectType;
        a.recycle();

        this.resources = context.getResources();
        Settings settings = Settings.INSTANCE;
        // Initializes and loads settings with an empty EditorInfo when nothing has loaded them
        // yet, so settings.current is non-null when read below.
        if (settings.current == null) {
            Settings.init(context);
            RichInputMethodManager.init(context);
            settings.loadSettings(context, new EditorInfo());
        }
        SettingsValues sv = settings.current;
        this.settingsValues = sv;
        // The strip height must be computed after the settings load, because it reads
        // Settings.INSTANCE.current.
        this.stripHeight = this.computeStripHeight();
        this.stateFlow = FlowSharing.INSTANCE.stateIn(
                FlowOperators.transform(this.eventChannel, new UiTaskCoroutine((byte) 0, null, this)),
                LifecycleScopes.lifecycleScope(this.getLifecycle()), SharingPolicies.INSTANCE.getDEFAULT(), null);

        ComposableLabel.launch(LifecycleScopes.lifecycleScope(this.getLifecycle()), null, null, new SuspendLambdaDispatcher((byte) 1, null, this), 3);

        // This needs settingsValues, keyboardTheme and backgroundStyle, all assigned above. It
        // posts the first background request.
        this.updateBlurEffect();
        this.initialized = true;
        // Runs the actions queued before construction finished. Clearing the list afterwards stops
        // any action from running twice.
        for (Object action : this.pendingActions) {
            ((ActionCallback) action).invoke();
        }
        this.pendingActions.clear();
        this.random = new Random();
    }

    @Override
    public Lifecycle getLifecycle() {
        LifecycleRegistry reg = this.lifecycleRegistry;
        if (reg != null) {
            return reg;
        }
        Preconditions.throwUninitialized("mLifecycleRegistry");
        throw null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LifecycleRegistry reg = this.lifecycleRegistry;
        if (reg != null) {
            // Only inflation sends ON_RESUME, so a view built in code without inflating stays in
            // the created state.
            reg.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        } else {
            Preconditions.throwUninitialized("mLifecycleRegistry");
            throw null;
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Both measure specs are ignored. The width is the display width plus horizontal padding,
        // so a 1080px screen with 16px padding on each side gives 1112px. The height is always
        // stripHeight.
        int displayWidth = this.resources.getDisplayMetrics().widthPixels;
        int width = displayWidth + this.getPaddingLeft() + this.getPaddingRight();
        this.setMeasuredDimension(width, this.stripHeight);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The matrix depends on getWidth and getHeight, which are settled only after layout, so it
        // is rebuilt on every layout pass.
        this.updateDrawableMatrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The custom image is drawn only when updateBlurEffect enabled it, a drawable exists,
        // features are enabled and demo mode is off. Otherwise backgroundStyle decides what to
        // draw.
        boolean shouldDrawImage = false;
        if (this.backgroundImageEnabled) {
            Drawable drawable = this.backgroundDrawable;
            if (drawable != null) {
                SettingsValues sv = this.settingsValues;
                if (sv == null) {
                    Preconditions.throwUninitialized("mSettingsValues");
                    throw null;
                }
                if (sv.features.enabled && !this.demoMode) {
                    this.drawBackground(drawable, canvas);
                    shouldDrawImage = true;
                }
            }
        }

        if (!shouldDrawImage) {
            FillType style = this.backgroundStyle;
            if (style == null) {
                Preconditions.throwUninitialized("bgStyle");
                throw null;
            }
            // This switches on the enum's ordinal, so reordering FillType changes which
            // branch runs. Ordinal 1 draws the drawable, and ordinal 0 fills with backgroundColor.
            switch (style.ordinal()) {
                case 1:
                    // backgroundDrawable can be null here. drawBackground then draws no image but
                    // may still paint the dim overlay.
                    this.drawBackground(this.backgroundDrawable, canvas);
                    break;
                case 0:
                    Paint paint = this.backgroundPaint;
                    if (paint == null) {
                        Preconditions.throwUninitialized("mBackgroundPaint");
                        throw null;
                    }
                    paint.setStyle(Paint.Style.FILL);
                    paint = this.backgroundPaint;
                    if (paint == null) {
                        Preconditions.throwUninitialized("mBackgroundPaint");
                        throw null;
                    }
                    paint.setColor(this.backgroundColor);
                    paint = this.backgroundPaint;
                    if (paint == null) {
                        Preconditions.throwUninitialized("mBackgroundPaint");
                        throw null;
                    }
                    canvas.drawPaint(paint);
                    break;
                default:
                    ThrowHelper.throwNoWhenBranch();
                    return;
            }
        }

        float strokeWidth = DensityUtils.dpToPx(2.0f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Only shapes whose fill animator is running are drawn. Finished shapes stay in the list
        // until addTouchEffect prunes or reuses them at the 20-entry cap.
        for (Object object : this.touchEffects) {
            AnimatedShape shape = (AnimatedShape) object;
            ValueAnimator animator = shape.fillAnimator;
            if (animator != null) {
                if (animator.isRunning()) {
                    shape.draw(canvas);
                }
            } else {
                Preconditions.throwUninitialized("animator");
                throw null;
            }
        }
    }

    public final void drawBackground(Drawable drawable, Canvas canvas) {
        // Saving and restoring limits the centering translation to the drawable. The finally block
        // restores the canvas even if draw throws, so the overlay and touch effects are never
        // shifted.
        int saveCount = canvas.save();
        canvas.concat(this.imageMatrix);
        try {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        } finally {
            canvas.restoreToCount(saveCount);
        }

        // The overlay is painted when the user's custom background asks for dimming (with features
        // enabled and not in demo mode) or when the theme or XML dimBackground is set. It covers
        // the whole canvas, after the image.
        boolean shouldDim = false;
        if (this.backgroundImageEnabled) {
            SettingsValues sv = this.settingsValues;
            if (sv == null) {
                Preconditions.throwUninitialized("mSettingsValues");
                throw null;
            }
            if (sv.dimCustomBackground && sv.features.enabled && !this.demoMode) {
                shouldDim = true;
            }
        }
        if (shouldDim || this.dimBackground) {
            Paint p = this.backgroundPaint;
            if (p != null) {
                p.setColor(this.getContext().getColor(R.color.color_dim_background_overlay));
                Paint p2 = this.backgroundPaint;
                if (p2 != null) {
                    canvas.drawPaint(p2);
                    return;
                }
                Preconditions.throwUninitialized("mBackgroundPaint");
                throw null;
            }
            Preconditions.throwUninitialized("mBackgroundPaint");
            throw null;
        }
    }

    public final int computeStripHeight() {
        int height;
        if (this.stripEnabled) {
            Resources res = this.resources;
            Settings sk = Settings.INSTANCE;
            height = ResourceUtils.getKeyboardHeight(res, sk.current);
        } else {
            Resources res = this.resources;
            Settings sk = Settings.INSTANCE;
            height = ResourceUtils.getKeyboardHeight(res, sk.current);
        }
        // getDimension returns a float that the cast truncates, so a 40.5px strip plus a 600px
        // keyboard gives 640. The keyboard height comes from Settings.INSTANCE.current, not from
        // settingsValues.
        return (int)this.resources.getDimension(R.dimen.config_suggestions_strip_height) + height;
    }

    public final void updateDrawableMatrix() {
        Drawable drawable = this.backgroundDrawable;
        if (drawable == null) {
            return;
        }
        // When the height is 0, a positive width makes canvasAspect infinite and picks the first
        // branch. When both width and height are 0, the result is NaN, so the comparison is false
        // and the else branch runs.
        float canvasAspect = (float)this.getWidth() * 1.0f / (float)this.getHeight();
        float drawableAspect = (float)drawable.getIntrinsicWidth() * 1.0f / (float)drawable.getIntrinsicHeight();
        Rect bounds = new Rect(0, 0, this.getWidth(), this.getHeight());
        Matrix matrix = this.imageMatrix;

        // Center-crop. Take a 1080×800 view (aspect 1.35) and a 1000×1000 drawable (aspect 1.0).
        // Then scaledH = 1080/1000×1000 = 1080, the bounds are 1080×1080, and translateY = -(540 -
        // 400) = -140, so 140px are cropped at the top and at the bottom.
        if (drawableAspect < canvasAspect) {
            int w = this.getWidth();
            float scaledH = (1.0f * (float)this.getWidth() / (float)drawable.getIntrinsicWidth())
                    * (float)drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, w, (int)scaledH);
            float translateY = -(scaledH / 2.0f - (float)bounds.height() / 2.0f);
            matrix.setTranslate(0.0f, translateY);
        } else {
            // Same view, with a 2000×1000 drawable (aspect 2.0 ≥ 1.35). Then scaledW =
            // 800/1000×2000 = 1600, and translateX = -(800 - 540) = -260, so 260px are cropped on
            // each side.
            int h = this.getHeight();
            float scaledW = (1.0f * (float)this.getHeight() / (float)drawable.getIntrinsicHeight())
                    * (float)drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, (int)scaledW, h);
            float translateX = -(scaledW / 2.0f - (float)bounds.width() / 2.0f);
            matrix.setTranslate(translateX, 0.0f);
        }
    }

    public final ThemeHolder getDemoThemeManager() {
        // This reads only the context, which is why the constructor can call it before
        // keyboardTheme is set. The holder is fetched once and then cached.
        ThemeHolder holder = this.demoThemeManager;
        if (holder == null) {
            Context ctx = this.getContext();
            ThemeEntryPoint entry = (ThemeEntryPoint) EntryPoints.get(ctx, ThemeEntryPoint.class);
            AppComponent comp = (AppComponent) entry;
            holder = (ThemeHolder) comp.demoThemeProvider.get();
            this.demoThemeManager = holder;
        }
        return holder;
    }

    public final String readStringOption(String name) {
        try {
            // Returns null for a non-custom theme or when the resolver has no entry for the name.
            // An entry of another type raises IllegalAccessException. The catch rethrows every
            // Throwable unchanged through sneakyThrow, so callers need no throws clause.
            KeyboardTheme theme = this.keyboardTheme;
            if (theme == null) {
                Preconditions.throwUninitialized("keyboardTheme");
                throw null;
            }
            String value = null;
            if (theme instanceof CustomKeyboardTheme) {
                ThemeResolver resolver = ((CustomKeyboardTheme) theme).themeResolver;
                String module = Bezier.concat("BackgroundKeyboardView.", resolver.getThemeName());
                StyleValue item = resolver.getThemeConfig().getStyleValue(module, name);
                if (item != null) {
                    if (item.type == StyleValueType.String) {
                        value = item.value;
                    } else {
                        throw new IllegalAccessException(
                                StringFormatKt.format("item with module=", module, ", name=", name, " was not string")
                        );
                    }
                }
            }
            return value;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void updateBlurEffect() {
        SettingsValues sv = this.settingsValues;
        if (sv == null) {
            Preconditions.throwUninitialized("mSettingsValues");
            throw null;
        }
        boolean handled = false;
        // Case one: the user has a custom background with a non-empty path and demo mode is off.
        // The image is enabled, which is true here, and CustomBackground carries the path with its
        // blur and dim flags.
        if (sv.useCustomBackground) {
            String path = sv.customBackgroundPath;
            if (path.length() > 0 && !this.demoMode) {
                SettingsValues sv2 = this.settingsValues;
                if (sv2 == null) {
                    Preconditions.throwUninitialized("mSettingsValues");
                    throw null;
                }
                this.backgroundImageEnabled = sv2.useCustomBackground;
                SettingsValues sv3 = this.settingsValues;
                if (sv3 == null) {
                    Preconditions.throwUninitialized("mSettingsValues");
                    throw null;
                }
                String p = sv3.customBackgroundPath;
                SettingsValues sv4 = this.settingsValues;
                if (sv4 == null) {
                    Preconditions.throwUninitialized("mSettingsValues");
                    throw null;
                }
                boolean blur = sv4.blurCustomBackground;
                SettingsValues sv5 = this.settingsValues;
                if (sv5 == null) {
                    Preconditions.throwUninitialized("mSettingsValues");
                    throw null;
                }
                boolean dim = sv5.dimCustomBackground;
                this.eventChannel.tryEmit(new CustomBackground(p, blur, dim));
                handled = true;
            }
        }

        // Case two: a custom theme disables the image and posts ThemeBackground with the theme's
        // blur flag (false if absent) and backgroundStyle. Any other theme only disables the image
        // and posts nothing.
        if (!handled) {
            KeyboardTheme theme = this.keyboardTheme;
            if (theme == null) {
                Preconditions.throwUninitialized("keyboardTheme");
                throw null;
            }
            if (theme instanceof CustomKeyboardTheme) {
                this.backgroundImageEnabled = false;
                ThemeResolver resolver = ((CustomKeyboardTheme) theme).themeResolver;
                String module = "BackgroundKeyboardView." + resolver.getThemeName();
                Boolean blur = resolver.getBoolean(module, "blur");
                FillType style = this.backgroundStyle;
                if (style == null) {
                    Preconditions.throwUninitialized("bgStyle");
                    throw null;
                }
                this.eventChannel.tryEmit(new ThemeBackground(blur != null ? blur.booleanValue() : false, style));
                return;
            }
            this.backgroundImageEnabled = false;
        }
    }

    /**
     * The effect starts at touchY plus totalOffset, where totalOffset is the measured height minus
     * adjustY minus touchOffsetY. With a height of 900, adjustY 700 and touchOffsetY 20, a touch
     * at y=100 starts at y=280.
     */
    public final void addTouchEffect(float touchX, float touchY, float adjustY) {
        SettingsValues sv = this.settingsValues;
        if (sv == null) {
            Preconditions.throwUninitialized("mSettingsValues");
            throw null;
        }
        // The effect from settings wins unless it is None. Otherwise the theme's default is used.
        // If both are None, nothing is added.
        AnimationType type = sv.touchEffect.type != AnimationType.None ? sv.touchEffect.type : this.touchEffectType;
        if (type != AnimationType.None) {
            SettingsValues sv2 = this.settingsValues;
            if (sv2 == null) {
                Preconditions.throwUninitialized("mSettingsValues");
                throw null;
            }
            if (sv2.features.enabled) {
                float heightOffset = (float)this.getMeasuredHeight() - adjustY;
                SettingsValues sv3 = this.settingsValues;
                if (sv3 == null) {
                    Preconditions.throwUninitialized("mSettingsValues");
                    throw null;
                }
                float totalOffset = heightOffset - sv3.touchOffsetY;
                ArrayList shapes = this.touchEffects;
                // At the cap, finished shapes are pruned first. If any are removed, a new shape is
                // created below instead of reusing one.
                if (shapes.size() == 20) {
                    Iterator it = shapes.iterator();
                    while (it.hasNext()) {
                        Object obj = it.next();
                        ValueAnimator anim = ((AnimatedShape) obj).fillAnimator;
                        if (anim != null) {
                            if (!anim.isRunning()) {
                                it.remove();
                            }
                        } else {
                            Preconditions.throwUninitialized("animator");
                            throw null;
                        }
                    }
                }

                AnimatedShape shape;
                // If all 20 shapes are still running, the head shape is restarted with a
                // frameCount one above the tail's, and the list is re-sorted with
                // FrameOrderComparator. The list stays at 20, and the reused shape keeps its
                // earlier colors.
                if (shapes.size() == 20) {
                    shape = (AnimatedShape) shapes.get(0);
                    shape.frameCount = ((AnimatedShape) shapes.get(shapes.size() - 1)).frameCount + 1;
                    if (shapes.size() > 1) {
                        CollectionsKt.sortWith(shapes, new FrameOrderComparator((byte) 9));
                    }
                } else {
                    SettingsValues sv4 = this.settingsValues;
                    if (sv4 == null) {
                        Preconditions.throwUninitialized("mSettingsValues");
                        throw null;
                    }
                    // The shape is chosen by AnimationType ordinal, so reordering that enum
                    // changes the mapping. Ordinal 0 and any ordinal not listed get DefaultEffect.
                    switch (type.ordinal()) {
                        case 2:
                            shape = new RippleEffect(1.0f, 2, (byte) 1);
                            break;
                        case 3:
                            shape = new BubbleEffect(2, 1.0f);
                            break;
                        case 4:
                            shape = new CubeIndicatorDrawable(2, 1.0f);
                            break;
                        case 5:
                            shape = new RippleEffect(1.0f, 2, (byte) 0);
                            break;
                        case 6:
                            shape = new RadialParticleEffect(2, 1.0f);
                            break;
                        case 1:
                            shape = new ShrinkEffect(2, 1.0f);
                            break;
                        default:
                            shape = new DefaultEffect();
                            break;
                    }
                    SettingsValues sv5 = this.settingsValues;
                    if (sv5 == null) {
                        Preconditions.throwUninitialized("mSettingsValues");
                        throw null;
                    }
                    List colors = sv5.touchEffectColors;
                    // Replaces any existing entries with the colors currently in settings, so
                    // later changes to settings reach only newly created shapes.
                    shape.colors.clear();
                    shape.colors.addAll(colors);
                    shapes.add(shape);
                }

                // The view's current width and height are passed, so starting an effect before
                // layout passes zero size.
                shape.start(touchX, touchY + totalOffset, this.getWidth(), this.getHeight(), new TaskRunner(this, (byte) 2));
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...) to end a
        // path.
        throw (T) thrown;
    }
}
