/*
 * Hosts a demo preview of the keyboard. The constructor reads the demo mode and a width reduction
 * from XML attributes and takes the current theme. applyKeyboardTheme inflates a themed container
 * holding the background, main keyboard and toolbar views, and loadKeyboard builds a layout set
 * sized to this view's width before showing its alphabet keyboard. applyKeyboardTheme has to run
 * first, because setAlphabetKeyboard dereferences the mainKeyboardView it creates. captureBitmap
 * renders the background and keyboard into a bitmap without the toolbar area, while the view's
 * height follows currentDesiredHeight.
 */
package com.android.demoKeyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.KeyboardLayoutSet;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarDemoView;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Objects;

import androidx.lifecycle.LifecycleRegistry;

import unnamed.AppComponent;
import unnamed.AttrIds2;
import unnamed.DemoMode;
import unnamed.DensityUtils;
import unnamed.KeyboardAttributes;
import unnamed.KeyboardDrawParams;
import unnamed.KeyboardKey;
import unnamed.KeyboardLayoutBuilder;
import unnamed.KeyboardParams;
import unnamed.KeyboardLayoutSwitcher;
import unnamed.KeyboardModel;
import unnamed.KeyboardTheme;
import unnamed.KeyboardTheme2;
import unnamed.KotlinIntrinsics;
import unnamed.LifecycleEvent;
import unnamed.RichInputMethodManager;
import unnamed.SubtypeInfo;
import unnamed.ThemeEntryPoint;
import unnamed.ThemeHolder;
import unnamed.ThemedFrameLayout;
import unnamed.ToolbarController;
import unnamed.ToolbarView2;

public final class DemoKeyboardView
extends ThemedFrameLayout {
    /**
     * Height last requested through setDesiredHeight: either a given value or, with wrap content,
     * the container's measured height.
     */
    public int currentDesiredHeight;
    /**
     * Once enableWrapContent sets this it stays on, and getDesiredHeight then answers -2, the
     * layout-params value for wrap content.
     */
    public boolean wrapContent;
    /**
     * Null until the first loadKeyboard, which replaces it on every call; setAlphabetKeyboard
     * takes its keyboards from here.
     */
    public KeyboardLayoutSwitcher keyboardLayoutSet;
    /**
     * Container inflated by applyKeyboardTheme; the three views below are looked up inside it and
     * are replaced together on each theme change.
     */
    public View keyboardContainerView;
    public MainKeyboardView mainKeyboardView;
    public ToolbarDemoView toolbarView;
    public BackgroundKeyboardView backgroundKeyboardView;
    /**
     * Set once in the constructor to the shared RichInputMethodManager instance; it supplies the
     * current subtype, the shortcut IME state and the enabled IME list.
     */
    public final RichInputMethodManager keyboardManager;

    public DemoKeyboardView(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        // The wasAttached flag means the theme manager is fetched from the injected component only
        // once, and never in edit mode.
        if (!this.isInEditMode() && !wasAttached) {
            wasAttached = true;
            this.mThemeManager = (ThemeHolder) ((AppComponent) (ThemeEntryPoint) this.generatedComponent()).themeHolderProvider.get();
        }
        TypedArray typedArray = context2.obtainStyledAttributes(attributeSet, AttrIds2.demoKeyboardView);
        int index = 0;
        // Attribute index 1 is the width reduction in pixels, 0 when absent; applyKeyboardTheme
        // later uses it as the toolbar padding.
        this.mReduceWidth = typedArray.getDimensionPixelSize(1, 0);
        // Attribute index 0 holds the demo mode id, 0 when absent.
        int modeId = typedArray.getInt(0, 0);
        DemoMode[] demoModeArray = DemoMode.values();
        int length = demoModeArray.length;
        DemoMode demoMode;
        // Look up the demo mode whose id matches the attribute value
        while (true) {
            if (index >= length) {
                demoMode = null;
                break;
            }
            demoMode = demoModeArray[index];
            if (demoMode.id == modeId) {
                break;
            }
            index++;
        }
        // getClass() acts as a null check: an id that matches no DemoMode leaves demoMode null and
        // throws here.
        demoMode.getClass();
        this.setMDemoMode(demoMode);
        typedArray.recycle();
        this.setMKeyboardTheme(this.getMThemeManager().getCurrentTheme());
        // The singleton is initialised with the application context, and checkInitialized runs
        // before any subtype or service query below.
        RichInputMethodManager.init(this.getContext().getApplicationContext());
        RichInputMethodManager manager = RichInputMethodManager.INSTANCE;
        manager.checkInitialized();
        this.keyboardManager = manager;
    }

    /**
     * Answers -2 when wrap content is on, else 0; setDesiredHeight treats -2 as a request to
     * measure the container.
     */
    private final int getDesiredHeight() {
        if (this.wrapContent) {
            return -2;
        }
        return 0;
    }

    /**
     * Shows the keyboard with the given id from the current layout set and then refreshes key
     * drawing and spacebar state. Without a built layout set it throws at the null check below.
     */
    private final void setAlphabetKeyboard(int keyboardId) throws KeyboardLayoutSet.KeyboardLayoutSetException {
        SettingsValues values = Settings.INSTANCE.current;
        MainKeyboardView view = this.mainKeyboardView;
        view.getClass();
        // Read before setKeyboard so that the subtype comparison further down sees the keyboard
        // being replaced, not the new one.
        KeyboardModel previousKeyboard = view.getKeyboard();
        KeyboardLayoutSwitcher layoutSet = this.keyboardLayoutSet;
        Boolean hasMultipleImes = null;
        KeyboardModel keyboard;
        if (layoutSet != null) {
            keyboard = layoutSet.getKeyboard(keyboardId);
        } else {
            keyboard = null;
        }
        keyboard.getClass();
        KeyboardAttributes keyboardAttributes = keyboard.id;
        view.setKeyboard(keyboard);
        View containerView = this.keyboardContainerView;
        boolean languageChanged = false;
        if (containerView != null) {
            containerView.setVisibility(View.VISIBLE);
        }
        KeyboardDrawParams drawParams = view.keyDrawParams;
        // The key border and shadow settings are copied on every switch (as the input view's
        // keyboard does), so changed settings show from the next call on.
        drawParams.keyBorderEnabled = values.keyBorderEnabled;
        drawParams.keyBorderColor = values.keyBorderColor;
        drawParams.textShadowEnabled = values.textShadowEnabled;
        drawParams.textShadowRadius = values.textShadowRadius;
        drawParams.textShadowDx = values.textShadowDx;
        drawParams.textShadowColor = values.textShadowColor;
        drawParams.textShadowDy = values.textShadowDy;
        drawParams.textShadowAlpha = values.textShadowAlpha;
        drawParams.textShadowStyle = values.textShadowStyle;
        RichInputMethodManager manager = this.keyboardManager;
        Boolean serviceConnected;
        if (manager != null) {
            serviceConnected = manager.shortcutInputMethodInfo != null;
        } else {
            serviceConnected = null;
        }
        serviceConnected.getClass();
        // True when the manager holds a shortcut input method; it sets hasCaps on the key with
        // code -7 below.
        boolean connected = serviceConnected;
        KeyboardModel currentKeyboard = view.getKeyboard();
        if (currentKeyboard != null) {
            KeyboardKey key = currentKeyboard.getKey(-7);
            if (key != null) {
                key.hasCaps = connected;
                // Only that one key is redrawn, not the whole keyboard.
                view.invalidateKey(key);
            }
        }
        // The spacebar language counts as changed when there was no keyboard before or its
        // subtype differs.
        if (previousKeyboard == null || !keyboardAttributes.subtype.equals(previousKeyboard.id.subtype)) {
            languageChanged = true;
        }
        int formatType = LanguageOnSpacebarUtils.getFormatType(keyboardAttributes.subtype);
        if (manager != null) {
            // The enabled IME list is queried fresh on each call, and the answer goes to
            // updateSpacebar along with the format type and the language-change flag.
            hasMultipleImes = manager.hasMultipleEnabled(manager.inputMethodManager.getEnabledInputMethodList(), true);
        }
        hasMultipleImes.getClass();
        view.updateSpacebar(formatType, languageChanged, hasMultipleImes);
    }

    /**
     * Stores the height and requests a new layout, replacing -2 with the container's measured
     * height first. Example: with wrap content on and a container measuring 840 px,
     * currentDesiredHeight becomes 840.
     */
    private final void setDesiredHeight(int n) {
        if (n == -2) {
            // 1073741824 is MeasureSpec.EXACTLY and 1073741823 is the largest size a spec can
            // carry, so the container is measured against an exact, maximal spec in both
            // directions.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(1073741823, 1073741824);
            this.measureChild(this.keyboardContainerView, measureSpec, measureSpec);
            View containerView = this.keyboardContainerView;
            Integer measuredHeight;
            if (containerView != null) {
                measuredHeight = containerView.getMeasuredHeight();
            } else {
                measuredHeight = null;
            }
            measuredHeight.getClass();
            n = measuredHeight;
        }
        this.clearAnimation();
        this.currentDesiredHeight = n;
        this.requestLayout();
    }

    /**
     * Builds a layout set for the editor, the current theme and the current subtype, sized to this
     * view's width, then shows keyboard id 1 from it.
     */
    public final void loadKeyboard(EditorInfo editorInfo, SettingsValues settingsValues) {
        KeyboardLayoutBuilder keyboardLayoutBuilder = new KeyboardLayoutBuilder(this.getMThemeContext(), editorInfo, this.getMKeyboardTheme(), true);
        Context themeContext = this.getMThemeContext();
        SubtypeInfo subtype = null;
        Resources resources;
        if (themeContext != null) {
            resources = themeContext.getResources();
        } else {
            resources = null;
        }
        resources.getClass();
        CharSequence actionLabel = editorInfo.actionLabel;
        // An action label that holds the literal text "null" is treated as having no label.
        if (actionLabel != null && actionLabel.equals("null")) {
            editorInfo.actionLabel = null;
        }
        RichInputMethodManager manager = this.keyboardManager;
        (manager != null ? Boolean.valueOf(manager.shortcutInputMethodInfo != null) : null).getClass();
        int width = this.getWidth();
        float widthScale = width * 1.0F / resources.getDisplayMetrics().widthPixels;
        float heightScale = this.getMDemoMode() != DemoMode.DIYMode ? settingsValues.keyboardHeightScale : 1.0F;
        // Height is the default keyboard height times the user's height scale (1.0 in DIYMode),
        // truncated, then scaled by this view's share of the display width. Example: 600 px × 1.2
        // = 720, and a 540 px view on a 1080 px display gives 0.5, so 360.
        int keyboardHeight = (int) ((int) (ResourceUtils.getDefaultKeyboardHeight(resources) * heightScale) * widthScale);
        KeyboardParams params = keyboardLayoutBuilder.params;
        params.keyboardWidth = width;
        params.keyboardHeight = keyboardHeight;
        if (manager != null) {
            subtype = manager.getCurrentSubtype();
        }
        subtype.getClass();
        keyboardLayoutBuilder.setSubtype(subtype);
        // The voice key is always left out of the demo layout.
        params.voiceKeyEnabled = false;
        this.keyboardLayoutSet = keyboardLayoutBuilder.build();
        try {
            this.setAlphabetKeyboard(1);
        }
        catch (KeyboardLayoutSet.KeyboardLayoutSetException keyboardLayoutSetException) {
            // the previous keyboard stays shown when the layout cannot be built
        }
    }

    /**
     * Only the first call does anything: it turns wrap content on and at once resizes to the
     * container's measured height.
     */
    public final void enableWrapContent() {
        if (!this.wrapContent) {
            this.wrapContent = true;
            this.setDesiredHeight(this.getDesiredHeight());
        }
    }

    /**
     * Draws the background and keyboard into an opaque RGB_565 bitmap whose height leaves out the
     * toolbar and another 5 dp. Example: measured height 900 px, toolbar 120 px and 5 dp = 15 px
     * at density 3 give a bitmap 765 px tall.
     */
    public final Bitmap captureBitmap() {
        // The built main keyboard view keeps no key bitmap: it draws every key afresh.
        MainKeyboardView keyboardViewHost = this.mainKeyboardView;
        if (keyboardViewHost != null) {
            keyboardViewHost.invalidate();
        }
        View toolbar = this.toolbarView;
        int toolbarHeight;
        if (toolbar != null) {
            toolbarHeight = toolbar.getMeasuredHeight();
        } else {
            toolbarHeight = 0;
        }
        Bitmap bitmap = Bitmap.createBitmap(this.getMeasuredWidth(), this.getMeasuredHeight() - toolbarHeight - DensityUtils.dpToPx(5),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        float offset = toolbarHeight;
        // the background is drawn shifted up so the toolbar area is left out of the capture
        canvas.translate(0.0f, -offset);
        View background = this.backgroundKeyboardView;
        if (background != null) {
            background.draw(canvas);
        }
        // Undoing the shift makes the keyboard view draw at the bitmap's origin, unshifted.
        canvas.translate(0.0f, offset);
        View keyboardView = this.mainKeyboardView;
        if (keyboardView != null) {
            keyboardView.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Rebuilds the views only when the theme differs or no theme context exists yet, so applying
     * the current theme again does nothing.
     */
    public final void applyKeyboardTheme(KeyboardTheme keyboardTheme) {
        Context context2 = this.getContext().getApplicationContext();
        if (!KotlinIntrinsics.areEqual(this.getMKeyboardTheme(), keyboardTheme) || this.mThemeContext == null) {
            this.setMKeyboardTheme(keyboardTheme);
            this.mThemeContext = new ContextThemeWrapper(context2, ((KeyboardTheme2) this.getMKeyboardTheme()).styleResId);
            // Both static caches are emptied so that later loadKeyboard calls do not reuse entries
            // made before the theme changed.
            KeyboardLayoutSwitcher.keyboardCache.clear();
            KeyboardLayoutSwitcher.keysCache.entries.clear();
            this.themeChanged = true;
            MainKeyboardView oldMainKeyboardView = this.mainKeyboardView;
            if (oldMainKeyboardView != null) {
                // The old views are shut down before the new ones are inflated: the keyboard gets
                // onClosing and the background's lifecycle gets ON_DESTROY.
                oldMainKeyboardView.onClosing();
            }
            BackgroundKeyboardView oldBackgroundView = this.backgroundKeyboardView;
            ToolbarDemoView noToolbar = null;
            if (oldBackgroundView != null) {
                LifecycleRegistry lifecycleRegistry = oldBackgroundView.lifecycleRegistry;
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
            }
            // Inflated through the new theme context so the views take on the new style; the child
            // views are then found by id.
            View containerView = LayoutInflater.from(this.getMThemeContext()).inflate(R.layout.layout_keyboard_demo_view, null);
            this.keyboardContainerView = containerView;
            MainKeyboardView newMainKeyboardView;
            if (containerView != null) {
                newMainKeyboardView = (MainKeyboardView) containerView.findViewById(R.id.main_keyboard_view);
            } else {
                newMainKeyboardView = null;
            }
            this.mainKeyboardView = newMainKeyboardView;
            if (newMainKeyboardView != null) {
                newMainKeyboardView.setDemoMode(this.getMDemoMode());
            }
            View backgroundParent = this.keyboardContainerView;
            this.backgroundKeyboardView = backgroundParent != null ? (BackgroundKeyboardView) backgroundParent.findViewById(R.id.background_keyboard) : null;
            View toolbarParent = this.keyboardContainerView;
            if (toolbarParent != null) {
                ToolbarView2 toolbar = (ToolbarDemoView) toolbarParent.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // The width reduction read from XML becomes the toolbar's padding.
                    toolbar.padding = this.getMReduceWidth();
                }
            }
            this.setInputView(this.keyboardContainerView);
            View inputView = this.keyboardContainerView;
            this.toolbarView = inputView != null ? (ToolbarDemoView) inputView.findViewById(R.id.toolbar) : noToolbar;
            // The controller is created here and not stored; requireNonNull throws if there is no
            // context or inflation returned no container.
            new ToolbarController(Objects.requireNonNull(this.getContext()), Objects.requireNonNull(this.keyboardContainerView), true, null, null, null);
            // The hardware-accelerated drawing setting is reapplied to each newly inflated
            // keyboard view.
            boolean bl = this.getMIsHardwareAcceleratedDrawingEnabled();
            MainKeyboardView keyboardView = this.mainKeyboardView;
            if (keyboardView != null) {
                keyboardView.setHardwareAcceleratedDrawingEnabled(bl);
            }
        }
    }

    public final int getMCurrentDesiredHeight() {
        return this.currentDesiredHeight;
    }

    @Override
    public final void onMeasure(int n, int n2) {
        super.onMeasure(n, n2);
    }

    public final void setMCurrentDesiredHeight(int n) {
        this.currentDesiredHeight = n;
    }

    public DemoKeyboardView(Context context2) {
        this(context2, null);
    }
}
