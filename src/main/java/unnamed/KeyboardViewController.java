/*
 * Owns the keyboard's view tree and switches what it shows: the main key layout or one of several
 * side panels (emoji, GIF, sticker, text art and clipboard). createInputView inflates the root
 * view and records the container, frame, background and main keyboard view. loadKeyboard sizes and
 * builds the layout set, and applyKeyboard puts one of its keyboards on the main view; the panel
 * methods inflate each panel on first use, insert it into the container and track it in
 * keyboardViews so later calls can reuse, hide or stop it. handleKeyEvent moves the state machine
 * on special key codes and calls back into showPanel, setSearchVisible and refreshKeyboard.
 * applyTheme swaps the themed context and clears the static layout caches, and reloadKeyboardView
 * rebuilds the whole view tree when that reports a change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.KeyboardLayoutSet;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;
import com.android.inputmethod.keyboard.toolbar.ToolbarView;
import com.android.inputmethod.latin.InputView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.inputlogic.InputLogic;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.android.inputmethod.latin.utils.StatsUtilsManager;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Controls Panels and Keyboard Views
 */
public final class KeyboardViewController implements KeyboardViewCallback {
    /**
     * The process-wide instance; every field below is shared state reached through it.
     */
    public static final KeyboardViewController INSTANCE = new KeyboardViewController();

    /**
     * Root of the view tree, replaced on each createInputView; the search result lookups and the
     * panel inflaters go through it, so they need createInputView to have run first.
     */
    public InputView inputView;
    /**
     * Hidden whenever a side panel is shown, and made visible again by applyKeyboard and by
     * setPanelType's non-emoji path.
     */
    public View mainKeyboardFrame;
    public MainKeyboardView mainKeyboardView;
    public EmojiPalettesView emojiPalettesView;
    public BackgroundKeyboardView backgroundView;
    /**
     * Parent that lazily inflated panels are added to; each one goes in just before its current
     * last child.
     */
    public LinearLayout containerLayout;
    public LatinIME latinIme;
    public RichInputMethodManager richImm;
    public boolean isHardwareAccelerated;
    /**
     * Holds panelState, switchState, the shift state and the search flag that handleKeyEvent,
     * isImeActive and saveKeyboardState read and change.
     */
    public KeyboardStateMachine keyboardStateMachine;
    /**
     * Built by loadKeyboard; while it is still null, getKeyboardMode reports -1 and setPanelType
     * treats the keyboard as hidden.
     */
    public KeyboardLayoutSwitcher keyboardLayoutSet;
    public SearchResultView searchResultView;
    /**
     * Set together with themedContext by applyTheme, which compares against it to decide whether a
     * theme switch is needed.
     */
    public KeyboardTheme currentTheme;
    /**
     * Wraps the IME context with the current theme's style; null until the first applyTheme, and
     * used to inflate the root view and to build layouts.
     */
    public ContextThemeWrapper themedContext;
    public ThemeHolder themeHolder;
    /**
     * Gate for runWhenReady: while false, tasks are queued in pendingActions instead of being run.
     */
    public boolean isInitialized;
    public KeyboardHeightState keyboardHeightState;
    public LogWrapper crashlyticsHelper;
    public final LocaleKeyboardSupport localeKeyboard = new LocaleKeyboardSupport();
    /**
     * Tracked views, with the main keyboard view added first by createInputView and each panel
     * appended when it is inflated; elements are cast to KeyboardPanel or View where they are
     * used.
     */
    public final Vector keyboardViews = new Vector();
    /**
     * Tasks that runWhenReady queued while isInitialized was false.
     */
    public final ArrayList pendingActions = new ArrayList();
    /**
     * Supervisor job, so a failing child coroutine of the scope below does not cancel its
     * siblings.
     */
    public final CompletableJob dispatcher = SupervisorKt.SupervisorJob(null);
    /**
     * Scope running on the default dispatcher under the supervisor job above.
     */
    public final CoroutineScopeImpl coroutineScope = CoroutineScopes.create(CoroutineContexts.plus(DefaultDispatcher.INSTANCE, dispatcher));
    /**
     * applyTheme emits a Unit here after each theme switch; tryEmit on this buffered flow returns
     * at once instead of suspending.
     */
    public final MutableSharedFlow eventFlow = EventFlows.createBuffered(64, 5, null);

    /**
     * Sub-theme id of the applied APK theme, or "" when there is none; applyTheme compares the
     * provider's id against it to detect a sub-theme change.
     */
    public String currentKeyboardTag = "";
    /**
     * Navigation bar color taken from the theme by applyTheme, with black as the fallback.
     */
    public int navigationBarColor = Color.BLACK;
    public float keyboardOpacity = -1.0f;

    public KeyboardViewController() {
    }

    /**
     * Returns true only when the state's ordinal lies outside 1 to 4, the raw panel state is not 6
     * and search is off; for example, an ordinal of 2 returns false without the second read.
     */
    public final boolean isImeActive() {
        KeyboardStateMachine keyboardStateMachine = this.keyboardStateMachine;
        int n = keyboardStateMachine != null ? keyboardStateMachine.panelState : 0;
        if (n == 0) {
            throw null;
        }
        // The ordinal comes from the mapper, not from the raw state, so both the ordinal range and
        // the raw value 6 are checked separately.
        byte ordinal = ExceptionUtils.ordinalOf(n);
        if (ordinal < 1 || ordinal > 4) {
            KeyboardStateMachine keyboardStateMachine2 = this.keyboardStateMachine;
            int n2 = keyboardStateMachine2 != null ? keyboardStateMachine2.panelState : 0;
            if (n2 == 0) {
                throw null;
            }
            if (n2 != 6) {
                Boolean searchActive = null;
                if (keyboardStateMachine2 != null) {
                    searchActive = keyboardStateMachine2.searchActive;
                }
                if (!searchActive) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when containerLayout is null, as on the very first createInputView; otherwise
     * it tears down every tracked view and pauses the background and the search result view.
     */
    public final void hideAllPanels() {
        if (containerLayout != null) {
            Vector vector = keyboardViews;

            for (Object element : vector) {
                KeyboardPanel keyboardPanel = (KeyboardPanel) element;
                // Each panel is stopped before it is detached from the container.
                if (keyboardPanel != null) keyboardPanel.stop();

                ViewGroup viewGroup = containerLayout;
                if (viewGroup != null) viewGroup.removeView((View) keyboardPanel);
            }
            // Dropping the emoji reference makes isEmojiPanelShown false and makes the next emoji
            // request inflate a fresh view.
            this.emojiPalettesView = null;
            // Cleared only after the loop; removing elements while the for-each runs would throw
            // ConcurrentModificationException.
            vector.clear();
            BackgroundKeyboardView backgroundKeyboard = this.backgroundView;
            backgroundKeyboard.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            SearchResultView searchResultView = this.searchResultView;
            if (searchResultView != null) {
                searchResultView.setVisibility(View.GONE);
                searchResultView.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            }
        }
    }

    /**
     * Shows or hides the search results and moves typing between the app's editor and the
     * toolbar's search field.
     */
    public final void setSearchVisible(boolean show) {
        InputView inputView2 = this.inputView;
        // Looked up again on every call because createInputView may have replaced inputView and
        // every view inside it.
        this.searchResultView = inputView2 != null ? (SearchResultView) inputView2.findViewById(R.id.fl_search_result) : null;

        if (show) {
            if (this.searchResultView == null) {
                InputView inputView4 = this.inputView;
                ViewStub viewStub = inputView4 != null ? (ViewStub) inputView4.findViewById(R.id.vstub_fl_search_result) : null;
                // A ViewStub can inflate only once and then leaves the tree, so on later calls the
                // stub lookup returns null and the result view is found directly.
                if (viewStub != null) viewStub.inflate();

                InputView inputView3 = this.inputView;
                this.searchResultView = inputView3 != null ? (SearchResultView) inputView3.findViewById(R.id.fl_search_result) : null;

                if (this.searchResultView != null) {
                    this.searchResultView.setKeyboardActionListener(this.latinIme);
                }
            }
            if (this.latinIme != null) {
                ToolbarSearchView2 searchView = this.latinIme.toolbarWindow.mToolbarSearchView2;
                InputConnection inputConnectionSearch = searchView.getSearchInputConnection();
                InputLogic inputLogic = this.latinIme.inputLogic;
                // Input state is reset before the connection is swapped, so composing text tied to
                // the old connection does not carry over into the search field.
                inputLogic.resetInputState(0, 0, true);
                // From here on, text committed by InputLogic goes to the search field's connection
                // instead of the editor's.
                inputLogic.connection.inputConnection = inputConnectionSearch;
            }
            if (this.latinIme != null) {
                this.latinIme.setToolbarMode(8);
            }

            if (this.searchResultView != null) {
                this.searchResultView.setVisibility(View.VISIBLE);
            }

            if (this.searchResultView != null) {
                this.searchResultView.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
            }

        } else {
            if (this.latinIme != null) {
                InputLogic inputLogic = this.latinIme.inputLogic;
                // Reset again before the search connection is dropped, so the search field's
                // composing state is discarded.
                inputLogic.resetInputState(0, 0, true);
                inputLogic.connection.inputConnection = null;

                ToolbarSearchView2 searchView = this.latinIme.toolbarWindow.mToolbarSearchView2;
                ((EditText) searchView.binding.input).getText().clear();
            }

            if (this.searchResultView != null) {
                this.searchResultView.setVisibility(View.GONE);
            }

            if (this.searchResultView != null) {
                this.searchResultView.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            }
        }
    }

    /**
     * Mode from the built layout params, or -1 before loadKeyboard has built a layout set.
     */
    public final int getKeyboardMode() {
        KeyboardLayoutSwitcher keyboardLayoutSwitcher = this.keyboardLayoutSet;
        return keyboardLayoutSwitcher == null ? -1 : keyboardLayoutSwitcher.params.mode;
    }

    /**
     * Keyboard shown by the main view, or null when there is no main view or it has no keyboard
     * yet.
     */
    public final KeyboardModel getCurrentKeyboard() {
        BaseKeyboardView baseKeyboardView = this.mainKeyboardView;
        KeyboardModel keyboard = baseKeyboardView != null ? baseKeyboardView.getKeyboard() : null;

        return keyboard;
    }

    /**
     * Maps the keyboard's element id to a toolbar mode: 1 gives 1, 2 gives 5, 3 or 4 give 3, and
     * any other id or no keyboard gives 0.
     */
    public final int getKeyboardToolbarMode() {
        KeyboardModel currentKeyboard = this.getCurrentKeyboard();
        if (currentKeyboard != null) {
            KeyboardAttributes keyboardAttributes = currentKeyboard.id;

            int mConditionalId = keyboardAttributes.elementId;

            if (mConditionalId == 1) {
                return 1;
            }
            if (mConditionalId == 2) {
                return 5;
            }
            if (mConditionalId == 3 || mConditionalId == 4) {
                return 3;
            }
        }

        return 0;
    }

    /**
     * Reuses the first tracked EmojiPalettesView if there is one; otherwise it inflates one, wires
     * it to the IME, inserts it into the container and tracks it. The flag only sets
     * hardware-accelerated drawing on a new view, and the emojiPalettesView field is left for the
     * caller to assign.
     */
    public final EmojiPalettesView getEmojiPalettesView(boolean force) {
        Vector vector = keyboardViews;
        Iterator iterable = vector.iterator();
        Object emojiView = null;

        while (iterable.hasNext()) {
            Object element = iterable.next();
            if (element instanceof EmojiPalettesView) {
                emojiView = element;
                break;
            }
        }

        KeyboardPanel keyboardPanel = (KeyboardPanel) emojiView;
        if (keyboardPanel != null) {
            return (EmojiPalettesView) keyboardPanel;
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(inputView.getContext());
            // Inflated with no parent, because the view is added to the container by hand below.
            View inflatedView = layoutInflater.inflate(R.layout.emoji_palettes_view, (ViewGroup) null, false);
            EmojiPalettesView emojiPalettesView = (EmojiPalettesView) inflatedView;

            emojiPalettesView.setKeyboardActionListener(this.latinIme);

            ViewGroup viewGroup = this.containerLayout;
            // With 3 children the panel goes in at index 2, ahead of the current last child; with
            // an empty container the index is -1, which ViewGroup treats as appending.
            viewGroup.addView(emojiPalettesView, this.containerLayout.getChildCount() - 1);
            vector.add(emojiPalettesView);
            emojiPalettesView.setHardwareAcceleratedDrawingEnabled(force);

            return emojiPalettesView;
        }
    }

    /**
     * Checks tracked views in insertion order, so the main keyboard view is tested first, and
     * returns the main view when none reports being visible to the user.
     */
    public final View getVisibleKeyboardView() {
        Iterator iterator = keyboardViews.iterator();

        while (iterator.hasNext()) {
            KeyboardPanel keyboardPanel = (KeyboardPanel) iterator.next();

            if (keyboardPanel != null && keyboardPanel.isVisibleToUser()) {
                return (View) keyboardPanel;
            }
        }

        return this.mainKeyboardView;
    }

    /**
     * Hides only tracked entries that are LifecycleLinearLayout or EmojiPalettesView; entries of
     * other types and null entries are left alone.
     */
    public final void hidePanels() {
        ArrayList arrayList = new ArrayList();

        for (Object element : this.keyboardViews) {
            KeyboardPanel keyboardPanel = (KeyboardPanel) element;

            // Matches are collected first and hidden in a second pass, so hide() never runs while
            // the Vector is being iterated.
            if (keyboardPanel instanceof LifecycleLinearLayout || keyboardPanel instanceof EmojiPalettesView) {
                arrayList.add(element);
            }
        }

        for (Object element : arrayList) {
            KeyboardPanel keyboardPanel = (KeyboardPanel) element;

            if (keyboardPanel != null) keyboardPanel.hide();
        }
    }

    /**
     * True only when an emoji view is recorded and View.isShown() holds, which needs it and every
     * ancestor to be visible and attached to a window.
     */
    public final boolean isEmojiPanelShown() {

        View emojiPalettes = this.emojiPalettesView;
        emojiPalettes = emojiPalettes != null && emojiPalettes.isShown() ? emojiPalettes : null;
        return emojiPalettes != null;
    }

    /**
     * Fills a fresh builder's params from the settings, the screen and the IME state, builds
     * keyboardLayoutSet, then asks the state machine to load the initial keyboard with n2 and n3.
     */
    public final void loadKeyboard(EditorInfo editorInfo, SettingsValues settingsValues, int n2, int n3) {
        KeyboardLayoutBuilder keyboardLayoutSet = new KeyboardLayoutBuilder(
                this.themedContext, editorInfo, this.currentTheme, false
        );
        int w;
        int h;
        Resources resources = this.themedContext.getResources();

        // In landscape the width is the input view's laid-out width, then the saved keyboard
        // width, then the display width, each used only if positive; for example, a view not yet
        // laid out (width 0) with a saved 1800 gives 1800. In portrait it is always the display
        // width.
        if (settingsValues.displayOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            Integer requestedWidth = null;
            InputView inputView = this.inputView;

            if (inputView != null) {
                int n = inputView.getWidth();
                requestedWidth = n <= 0 ? null : Integer.valueOf(n);
            }
            if (requestedWidth == null) {
                int savedWidth = settingsValues.keyboardWidth;
                requestedWidth = savedWidth <= 0 ? null : Integer.valueOf(savedWidth);
            }
            if (requestedWidth == null) {
                w = resources.getDisplayMetrics().widthPixels;
            } else {
                w = requestedWidth;
            }
        } else {
            w = resources.getDisplayMetrics().widthPixels;
        }

        // Height comes from the resources and settings, whatever the orientation.
        h = ResourceUtils.getKeyboardHeight(resources, settingsValues);
        KeyboardParams params = keyboardLayoutSet.params;
        params.keyboardWidth = w;
        params.keyboardHeight = h;

        String locale = this.richImm.getCurrentSubtype().rawSubtype.getLocale();
        AnalyticsLogger.CrashCore core = this.crashlyticsHelper.owner.logger.core;
        ((TaskQueue) core.workers.queue).submit(new KeyValueTask(core, "sub_type", locale, (byte) 3));
        keyboardLayoutSet.setSubtype(this.richImm.getCurrentSubtype());
        params.voiceKeyEnabled = settingsValues.voiceKeyEnabled;
        LatinIME latinIme = this.latinIme;
        boolean showsLanguageSwitchKey = latinIme.settings.current.showsLanguageSwitchKey;
        // When the IME window has a token, the key shows only with more than one enabled subtype;
        // otherwise the saved setting decides. For example, an attached window with one subtype
        // gets false even when the setting is on.
        params.languageSwitchKeyEnabled = latinIme.getWindow().getWindow().getAttributes().token != null
                ? latinIme.subtypeSwitcher.enabledSubtypes.size() > 1
                : showsLanguageSwitchKey;
        // Depends on the static enabled-subtype list in LanguageOnSpacebarUtils, not on the
        // switcher's list above.
        params.multipleSubtypesEnabled = LanguageOnSpacebarUtils.enabledSubtypes.size() > 1;
        params.showNumberRow = settingsValues.showNumberRow;
        params.showEmojiKey = settingsValues.showEmojiKey;
        params.splitLayout = settingsValues.splitLayout;
        // True only for a ThemeTypeInfoC id with id 24 and custom id 3; any other theme, or no
        // theme, leaves it false.
        boolean neonCommonTheme = false;
        KeyboardTheme theme = this.currentTheme;
        if (theme != null) {
            ThemeId themeId = theme.getId();
            if (themeId instanceof ThemeTypeInfoC) {
                ThemeTypeInfoC themeIdImpl = (ThemeTypeInfoC) themeId;
                if (themeIdImpl.getId() == 24L && themeIdImpl.getCustomId() == 3) {
                    neonCommonTheme = true;
                }
            }
        }
        params.neonCommonTheme = neonCommonTheme;
        // Built only after every param has been set, since the params object is filled in place on
        // the builder.
        this.keyboardLayoutSet = keyboardLayoutSet.build();

        try {
            // The state machine calls back into this controller to show the first keyboard; a
            // layout failure is logged rather than rethrown, so the background update below still
            // runs.
            this.keyboardStateMachine.onLoadKeyboard(n2, n3);

            Locale subtypeLocale = this.richImm.getCurrentSubtypeLocale();
            Context context = this.themedContext;
            Resources contextResources = context.getResources();
            // Locale labels are resolved with the package name of the app's label resource.
            this.localeKeyboard.setLocale(subtypeLocale, contextResources,
                    contextResources.getResourcePackageName(context.getApplicationInfo().labelRes));
        } catch (KeyboardLayoutSet.KeyboardLayoutSetException exception) {
            Log.w("oo3", "loading keyboard failed: " + exception.keyboardId, exception.getCause());
        }

        if (this.backgroundView != null) {
            // The touch effect follows the settings of this input.
            this.backgroundView.settingsValues = settingsValues;
            // Redrawn at once so the new settings show without waiting for another layout pass.
            this.backgroundView.invalidate();
        }
    }

    /**
     * Order matters: close the old main view, stop and drop the tracked panels, re-apply the theme,
     * inflate, and only then swap in the new background and main views.
     */
    public final InputView createInputView(boolean z) {
        // A snapshot of the current settings, used for the container's bottom padding.
        SettingsValues current = Settings.INSTANCE.current;

        if (this.mainKeyboardView != null) {
            this.mainKeyboardView.onClosing();
        }
        // Runs against the old container so the old panels are stopped and detached before the
        // tree is replaced.
        this.hideAllPanels();
        // hideAllPanels returns early when there is no container yet, as on the first call, so the
        // list is cleared here as well.
        this.keyboardViews.clear();
        // The theme is applied before inflating so the inflater below uses the new themedContext.
        this.applyTheme(this.latinIme, this.themeHolder.getCurrentTheme());

        // Inflated with no parent, so the root's layout params from the XML are not applied here.
        View inflatedView = LayoutInflater.from(this.themedContext).inflate(R.layout.input_view, (ViewGroup) null);
        this.inputView = (InputView) inflatedView;

        this.mainKeyboardFrame = inputView.findViewById(R.id.main_keyboard_frame);
        this.containerLayout = (LinearLayout) this.inputView.findViewById(R.id.main_containter_view);
        LinearLayout layout = this.containerLayout;

        if (layout != null) {
            int paddingBottom = current.bottomPadding;
            // Only the bottom padding is replaced with the setting; the other three sides keep the
            // layout's values.
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), paddingBottom);
        }

        // The old background is paused and then destroyed before the field points at the new one;
        // on the first call there is none and both steps are skipped.
        if (this.backgroundView != null) {
            this.backgroundView.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (this.backgroundView != null) {
            this.backgroundView.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        }

        this.backgroundView = (BackgroundKeyboardView) this.inputView.findViewById(R.id.imv_background);
        this.mainKeyboardView = (MainKeyboardView) this.inputView.findViewById(R.id.keyboard_view);

        if (this.mainKeyboardView != null) {
            this.mainKeyboardView.setHardwareAcceleratedDrawingEnabled(z);
        }

        if (this.mainKeyboardView != null) {
            this.mainKeyboardView.setKeyboardActionListener(this.latinIme);
        }

        // Added first, so getVisibleKeyboardView checks the main view before any panel.
        this.keyboardViews.add(this.mainKeyboardView);
        // Non-null here only when hideAllPanels returned early and kept the old emoji reference.
        if (this.emojiPalettesView != null) {
            this.emojiPalettesView.setHardwareAcceleratedDrawingEnabled(this.isHardwareAccelerated);
        }

        return this.inputView;
    }

    /**
     * Applies one key event to the state machine: first the switch-state transition, then the
     * action for the code. The code is the event's code point, or its key code when the code point
     * is -1.
     */
    public final void handleKeyEvent(int p1, int p2, KeyboardEvent event) {
        KeyboardStateMachine stateMachine = this.keyboardStateMachine;
        KeyboardViewCallback callback = stateMachine.callback;
        KeyboardShiftState shiftState = stateMachine.shiftState;
        int code = event.codePoint;
        if (-1 == code) {
            code = event.keyCode;
        }
        Log.d("jo3", "onEvent: code=" + KeyCodeNames.printableCode(code) + " " + stateMachine.describe(p1, p2));

        byte switchState = stateMachine.switchState;
        // From state 1 to 2 when the panel state is not 2 and the code is neither space (32) nor
        // line feed (10) but is printable (32 or more) or -4; for example, 'a' (97) moves to 2 and
        // a tab (9) does not.
        if (switchState == 1) {
            if (stateMachine.panelState != 2 && code != 32 && code != 10 && (code >= 32 || code == -4)) {
                stateMachine.switchState = 2;
            }
        } else if (switchState == 2) {
            // In state 2 a space or line feed returns to the alphabet keyboard and clears the
            // symbol-shift flag.
            if (code == 32 || code == 10) {
                stateMachine.returnToAlphabet(p1, p2);
                stateMachine.wasSymbolShifted = false;
            }
        } else if (switchState == 3) {
            // In state 3, code -3 moves to 0 when the panel state is 1 and to 1 otherwise.
            if (code == -3) {
                if (stateMachine.panelState == 1) {
                    stateMachine.switchState = 0;
                } else {
                    stateMachine.switchState = 1;
                }
            }
        } else if (switchState == 4 && code == -1) {
            stateMachine.switchState = 1;
        }

        // Codes of 32 or more only update the alphabet shift; the negative codes below select
        // panel and mode actions, and codes between 0 and 31 do nothing here.
        if (code >= 32) {
            stateMachine.updateAlphabetShiftState(p1, p2);
        } else if (code == -11) {
            stateMachine.handleModeSwitchKey();
        } else if (code == -14) {
            stateMachine.toggleAlphabetAndSymbols(p1, p2);
        } else if (code == -17) {
            stateMachine.setPanelState(3);
        } else if (code == -21) {
            // Toggles panel 4: pressing again while it is shown goes back to state 1 and refreshes
            // the keyboard along with its toolbar mode.
            if (stateMachine.panelState == 4) {
                stateMachine.panelState = 1;
                ((KeyboardViewController) callback).refreshKeyboard(true);
                return;
            }
            boolean searchActive = stateMachine.searchActive;
            stateMachine.panelState = 4;
            stateMachine.recapitalizeMode = -1;
            // The shift state is saved and then cleared, so saveKeyboardState can report the
            // alphabet shift while a panel is up.
            stateMachine.savedShifted = shiftState.isShifted();
            shiftState.setShifted(false);
            int panelState = stateMachine.panelState;
            KeyboardViewController controller = (KeyboardViewController) callback;
            // searchActive was read before it is cleared, so showPanel drops the search connection
            // only when search had been on.
            controller.showPanel(panelState, searchActive);
            stateMachine.searchActive = false;
            controller.setSearchVisible(false);
        } else if (code == -22) {
            // Same toggle as for -21, with panel state 5.
            if (stateMachine.panelState == 5) {
                stateMachine.panelState = 1;
                ((KeyboardViewController) callback).refreshKeyboard(true);
                return;
            }
            boolean searchActive = stateMachine.searchActive;
            stateMachine.panelState = 5;
            stateMachine.recapitalizeMode = -1;
            stateMachine.savedShifted = shiftState.isShifted();
            shiftState.setShifted(false);
            int panelState = stateMachine.panelState;
            KeyboardViewController controller = (KeyboardViewController) callback;
            controller.showPanel(panelState, searchActive);
            stateMachine.searchActive = false;
            controller.setSearchVisible(false);
        } else if (code == -19) {
            stateMachine.setPanelState(6);
        } else if (code == -18) {
            // Toggles search and returns to panel state 1; the refresh takes the main view's
            // toolbar mode only when search was turned off, so the search toolbar mode set by
            // setSearchVisible is kept.
            stateMachine.searchActive = !stateMachine.searchActive;
            KeyboardViewController controller = (KeyboardViewController) callback;
            controller.setSearchVisible(stateMachine.searchActive);
            stateMachine.panelState = 1;
            controller.refreshKeyboard(!stateMachine.searchActive);
        }
    }

    /**
     * Works out which type is showing now; asking for that same type hides the IME window, and
     * asking for another forces the window open, reloads the layout and shows either the emoji
     * panel or the requested main layout.
     */
    public final void setPanelType(KeyboardPanelType panelType) {
        boolean emojiShown = this.isEmojiPanelShown();
        KeyboardPanelType emojiType = KeyboardPanelType.EMOJI;
        KeyboardPanelType currentType;

        // Hidden when no emoji panel is shown and there is no layout set or no shown main view.
        if (!emojiShown && (this.keyboardLayoutSet == null
                || this.mainKeyboardView == null || !this.mainKeyboardView.isShown())) {
            currentType = KeyboardPanelType.HIDDEN;
        } else if (this.isEmojiPanelShown()) {
            currentType = emojiType;
        } else {
            // One-element holder for the element id that marks the shifted-symbols keyboard.
            int[] symbolsShiftedIds = {6};
            if (this.mainKeyboardView != null && this.mainKeyboardView.isShown()) {
                BaseKeyboardView keyboardView = this.mainKeyboardView;
                KeyboardModel keyboard;
                KeyboardAttributes attributes;
                Integer elementId;
                if (keyboardView != null && (keyboard = keyboardView.getKeyboard()) != null
                        && (attributes = keyboard.id) != null) {
                    elementId = attributes.elementId;
                } else {
                    elementId = null;
                }
                // Only an exact match with that id gives SYMBOLS_SHIFTED; a missing keyboard or
                // any other id gives OTHER.
                int symbolsShiftedId = symbolsShiftedIds[0];
                if (elementId != null && elementId.intValue() == symbolsShiftedId) {
                    currentType = KeyboardPanelType.SYMBOLS_SHIFTED;
                } else {
                    currentType = KeyboardPanelType.OTHER;
                }
            } else {
                currentType = KeyboardPanelType.OTHER;
            }
        }

        LatinIME latinIme = this.latinIme;
        // Requesting the type already showing acts as a toggle: the window is hidden and the main
        // layout is reset to layout 0.
        if (currentType == panelType) {
            latinIme.showWindow(false);
            this.latinIme.hideWindow();
            this.refreshKeyboard(true);
            return;
        }

        // The forcing flag is set only for the duration of the showWindow call.
        latinIme.isForcingShow = true;
        latinIme.showWindow(true);
        latinIme.isForcingShow = false;
        // The layout set is rebuilt before either path below reads it.
        latinIme.loadKeyboard();
        if (panelType == emojiType) {
            this.showPanel(2, false);
            this.emojiPalettesView = this.getEmojiPalettesView(this.isHardwareAccelerated);
            this.emojiPalettesView.loadEmojis();
            this.keyboardLayoutSet.getKeyboard(0);
            this.mainKeyboardFrame.setVisibility(View.GONE);
            this.hidePanels();
            this.mainKeyboardView.setVisibility(View.GONE);
            this.emojiPalettesView.setVisibility(View.VISIBLE);
            this.localeKeyboard.updateLabel("keylabel_to_alpha");
            this.emojiPalettesView.applyKeyVisualAttribute(this.mainKeyboardView.getKeyDrawParams());
            this.latinIme.setToolbarMode(this.emojiPalettesView.getToolbarMode());
            Context context = this.latinIme;
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    StatsUtilsManager.INSTANCE.logEvent(applicationContext, "emoji_keyboard");
                }
            }
            return;
        }

        // Leaving emoji stops its view and hides it before the main keyboard is shown again.
        EmojiPalettesView view = this.emojiPalettesView;
        if (view != null) {
            view.stop();
            this.emojiPalettesView.setVisibility(View.GONE);
        }

        this.mainKeyboardFrame.setVisibility(View.VISIBLE);
        this.mainKeyboardView.setVisibility(View.VISIBLE);
        // The requested type is passed on, so a HIDDEN request with hideOnHiddenPanel set leaves
        // the main views gone.
        this.applyKeyboard(panelType.layoutIndex, panelType);
    }

    /**
     * Before initialization the task is queued in pendingActions; afterwards it runs at once on
     * the calling thread.
     */
    public final void runWhenReady() {
        TaskRunner task = new TaskRunner(this, (byte) 16);
        if (!isInitialized) {
            pendingActions.add(task);
            return;
        }
        task.run();
    }

    public final void updateShiftState(int p1, int p2) {
        KeyboardStateMachine stateMachine = this.keyboardStateMachine;
        Log.d("jo3", "onUpdateShiftState: ".concat(stateMachine.describe(p1, p2)));
        // p2 is stored as the recapitalize mode before the shift update uses the state.
        stateMachine.recapitalizeMode = p2;
        stateMachine.updateAlphabetShiftState(p1, p2);
    }

    /**
     * Records the current panel and shift into the state machine's saved state, then marks it
     * valid; it returns early with nothing saved when there is neither a keyboard nor a shown
     * emoji panel.
     */
    public final void saveKeyboardState() {
        if (this.getCurrentKeyboard() == null && !this.isEmojiPanelShown()) {
            return;
        }
        KeyboardStateMachine stateMachine = this.keyboardStateMachine;
        KeyboardShiftState shiftState = stateMachine.shiftState;
        KeyboardSavedState savedState = stateMachine.savedState;
        int panelState = stateMachine.panelState;
        int shiftMode = 0;
        // At most one of these four flags is true; panel states other than 1, 2, 3 and 7 leave all
        // of them false.
        savedState.isAlphabetMode = panelState == 1;
        savedState.isEmojiMode = panelState == 2;
        savedState.isGifMode = panelState == 3;
        savedState.isOtherPanelMode = panelState == 7;

        if (panelState == 1) {
            savedState.isShifted = shiftState.isShifted();
            byte state = shiftState.state;
            // Shift byte 3 saves mode 2, any other nonzero byte saves 1, and 0 saves 0.
            if (state == 3) {
                shiftMode = 2;
            } else if (state != 0) {
                shiftMode = 1;
            }
            savedState.shiftMode = shiftMode;
        } else {
            // Outside the alphabet, the shift flag comes from the value handleKeyEvent saved when
            // a panel opened, and the mode is 1 only for panel state 9.
            savedState.isShifted = stateMachine.savedShifted;
            savedState.shiftMode = panelState == 9 ? 1 : shiftMode;
        }

        savedState.isValid = true;
        Log.d("jo3", "onSaveKeyboardState: saved=" + savedState + " " + stateMachine);
    }

    /**
     * Shows layout 0 as OTHER; despite its name, the flag only decides whether the toolbar mode
     * follows the main view.
     */
    public final void refreshKeyboard(boolean shiftKeyState) {
        this.applyKeyboard(0, KeyboardPanelType.OTHER);
        if (shiftKeyState) {
            this.latinIme.setToolbarMode(this.mainKeyboardView.getToolbarMode());
        }
    }

    /**
     * Puts layout keyboardId on the main view and brings its drawing and special keys in line with
     * the current settings. It needs createInputView and loadKeyboard to have run, since it uses
     * the frame, the main view, inputView and the layout set.
     */
    public final void applyKeyboard(int keyboardId, KeyboardPanelType previousPanel) {
        SettingsValues current = Settings.INSTANCE.current;
        int visibility;

        // Only a HIDDEN previous panel with hideOnHiddenPanel set hides the main view and frame;
        // every other case shows them.
        if (current.hideOnHiddenPanel && previousPanel == KeyboardPanelType.HIDDEN) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        this.hidePanels();
        if (this.mainKeyboardView != null) {
            this.mainKeyboardView.setVisibility(visibility);
        }

        this.mainKeyboardFrame.setVisibility(visibility);
        ToolbarController toolbarWindow = this.latinIme.toolbarWindow;
        if (toolbarWindow != null) {
            ToolbarView toolbarView = toolbarWindow.mToolbarView;
            // Drag mode is turned off whenever the main keyboard is applied.
            toolbarView.setDragMode(false);
        }

        MainKeyboardView keyboardView = this.mainKeyboardView;
        // Captured before setKeyboard, so the subtype comparison below sees the outgoing keyboard.
        KeyboardModel previousKeyboard = keyboardView.getKeyboard();

        KeyboardModel keyboard = this.keyboardLayoutSet.getKeyboard(keyboardId);
        KeyboardAttributes attributes = keyboard.id;

        keyboardView.setKeyboard(keyboard);
        this.inputView.setKeyboardTopPadding(keyboard.topPadding);
        KeyboardDrawParams drawParams = keyboardView.keyDrawParams;

        // Key border and text shadow draw params are copied from the settings on each apply.
        drawParams.keyBorderEnabled = current.keyBorderEnabled;
        drawParams.keyBorderColor = current.keyBorderColor;
        drawParams.textShadowEnabled = current.textShadowEnabled;
        drawParams.textShadowRadius = current.textShadowRadius;
        drawParams.textShadowDx = current.textShadowDx;
        drawParams.textShadowColor = current.textShadowColor;
        drawParams.textShadowDy = current.textShadowDy;
        drawParams.textShadowAlpha = current.textShadowAlpha;
        drawParams.textShadowStyle = current.textShadowStyle;
        boolean hasShortcutIme = this.richImm.shortcutInputMethodInfo != null;
        KeyboardModel currentKeyboard = keyboardView.getKeyboard();

        if (currentKeyboard != null) {
            // The key with code -7 is enabled only when a shortcut input method exists, and only
            // that key is redrawn.
            KeyboardKey shortcutKey = currentKeyboard.getKey(-7);
            if (shortcutKey != null) {
                shortcutKey.enabled = hasShortcutIme;
                keyboardView.invalidateKey(shortcutKey);
            }
        }

        // True for the first keyboard or when the subtype differs from the previous keyboard's;
        // for example, moving from an English to a French layout gives true.
        boolean subtypeChanged = previousKeyboard == null
                || !KotlinIntrinsics.areEqual(attributes.subtype, previousKeyboard.id.subtype);
        int formatType = LanguageOnSpacebarUtils.getFormatType(attributes.subtype);
        RichInputMethodManager rim = this.richImm;
        keyboardView.updateSpacebar(formatType, subtypeChanged,
                rim.hasMultipleEnabled(rim.inputMethodManager.getEnabledInputMethodList(), true));
    }

    /**
     * Shows the panel that n maps to. When b is true the input state is reset and the connection
     * dropped first, which is how the search field is left. A panel of the requested type that is
     * already shown is left as is.
     */
    public final void showPanel(int n, boolean b) {
        if (n == 0) {
            throw null;
        }

        if (b) {
            LatinIME latinIme = this.latinIme;
            if (latinIme != null) {
                InputLogic inputLogic = latinIme.inputLogic;
                inputLogic.resetInputState(0, 0, true);
                inputLogic.connection.inputConnection = null;
            }
        }

        int ordinal = PanelTypeMapper.ordinalOf(n);
        StatsUtilsManager stats = StatsUtilsManager.INSTANCE;
        // Each case reuses a tracked panel of its type or inflates one, hides the other panels and
        // the main frame, shows it, sets the toolbar mode and logs a usage event; other ordinals
        // do nothing.
        switch (ordinal) {
            case 1: {
                Object shownPanel = null;
                for (Object element : this.keyboardViews) {
                    if (element instanceof EmojiPalettesView && ((EmojiPalettesView) element).isShown()) {
                        shownPanel = element;
                        break;
                    }
                }
                if (shownPanel == null) {
                    // Emoji is fetched through getEmojiPalettesView, which either reuses or
                    // inflates it, and the field is updated so isEmojiPanelShown can see it.
                    emojiPalettesView = getEmojiPalettesView(isHardwareAccelerated);
                    // The emoji chosen in the app since the panel was built comes first.
                    emojiPalettesView.loadEmojis();
                    keyboardLayoutSet.getKeyboard(0);

                    mainKeyboardFrame.setVisibility(View.GONE);
                    hidePanels();
                    mainKeyboardView.setVisibility(View.GONE);
                    emojiPalettesView.setVisibility(View.VISIBLE);
                    localeKeyboard.updateLabel("keylabel_to_alpha");
                    emojiPalettesView.applyKeyVisualAttribute(this.mainKeyboardView.getKeyDrawParams());
                    latinIme.setToolbarMode(emojiPalettesView.getToolbarMode());

                    Context context = this.latinIme;
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            stats.logEvent(applicationContext, "emoji_keyboard");
                        }
                    }
                }
                return;
            }
            case 2: {
                Object shownPanel = null;
                for (Object keyboardView : this.keyboardViews) {
                    if (keyboardView instanceof GifKeyboardView && ((GifKeyboardView) keyboardView).isShown()) {
                        shownPanel = keyboardView;
                        break;
                    }
                }
                if (shownPanel == null) {
                    GifKeyboardView gifView = null;
                    for (Object keyboardView : keyboardViews) {
                        if (keyboardView instanceof GifKeyboardView) {
                            gifView = (GifKeyboardView) keyboardView;
                            break;
                        }
                    }
                    if (gifView == null) {
                        gifView = (GifKeyboardView) LayoutInflater.from(this.inputView.getContext()).inflate(R.layout.gif_keyboard, (ViewGroup) null, false);
                        if (latinIme != null) {
                            gifView.setKeyboardActionListener(latinIme);
                        }
                        // Inserted just before the container's last child, like the emoji panel.
                        containerLayout.addView(gifView, containerLayout.getChildCount() - 1);
                        keyboardViews.add(gifView);
                    }
                    hidePanels();
                    if (mainKeyboardFrame != null) {
                        mainKeyboardFrame.setVisibility(View.GONE);
                    }
                    gifView.show();
                    if (latinIme != null) {
                        latinIme.setToolbarMode(gifView.getToolbarMode());
                    }
                    Context context = this.latinIme;
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            stats.logEvent(applicationContext, "gif_keyboard");
                        }
                    }
                }
                return;
            }
            case 3: {
                Object shownPanel = null;
                for (Object keyboardView : keyboardViews) {
                    if (keyboardView instanceof StickerKeyboardView && ((StickerKeyboardView) keyboardView).isShown()) {
                        shownPanel = keyboardView;
                        break;
                    }
                }
                if (shownPanel == null) {
                    StickerKeyboardView stickerView = null;
                    for (Object keyboardView : keyboardViews) {
                        if (keyboardView instanceof StickerKeyboardView) {
                            stickerView = (StickerKeyboardView) keyboardView;
                            break;
                        }
                    }
                    if (stickerView == null) {
                        stickerView = (StickerKeyboardView) LayoutInflater.from(this.inputView.getContext()).inflate(R.layout.sticker_keyboard, (ViewGroup) null, false);
                        if (latinIme != null) {
                            stickerView.setKeyboardActionListener(latinIme);
                        }
                        containerLayout.addView(stickerView, containerLayout.getChildCount() - 1);
                        keyboardViews.add(stickerView);
                    }
                    hidePanels();
                    if (mainKeyboardFrame != null) {
                        mainKeyboardFrame.setVisibility(View.GONE);
                    }
                    ViewPager2 pager = stickerView.viewPager;
                    // Returns to the last selected page without a smooth scroll.
                    pager.setCurrentItem(stickerView.lastSelectedPosition, false);
                    stickerView.setVisibility(View.VISIBLE);
                    stickerView.resumeLifecycle();
                    RemoteStickerDataSource repository = stickerView.mStickerRepository;
                    int version = RemoteStickerDataSource.SCHEMA_VERSION;
                    SharedPreferences preferences = repository.getPreferencesStore().prefs;
                    // Reload stickers when the stored version is outdated
                    if (version != preferences.getInt("sticker_version", -1)) {
                        ComposableLabel.launch(LifecycleScopes.of(stickerView.getLifecycle()), null, null,
                                new StickerVersionTask(stickerView, version, null, (byte) 4), 3);
                    } else {
                        // When the version matches, only a refresh signal is emitted and no new
                        // task is launched.
                        stickerView.refreshSignal.tryEmit(null);
                    }
                    // The data is observed with the sticker view as the lifecycle owner, so
                    // updates are delivered only while it is active.
                    stickerView.stickerData.observe(stickerView,
                            new ObserverAdapter(new StickerViewCallback(stickerView, (byte) 0), (byte) 3));
                    if (latinIme != null) {
                        latinIme.setToolbarMode(stickerView.getToolbarMode());
                    }
                    Context context = this.latinIme;
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            stats.logEvent(applicationContext, "sticker_keyboard");
                        }
                    }
                }
                return;
            }
            case 4: {
                Object shownPanel = null;
                for (Object keyboardView : keyboardViews) {
                    if (keyboardView instanceof TextArtKeyboardView && ((TextArtKeyboardView) keyboardView).isShown()) {
                        shownPanel = keyboardView;
                        break;
                    }
                }
                if (shownPanel == null) {
                    TextArtKeyboardView textArtView = null;
                    for (Object keyboardView : keyboardViews) {
                        if (keyboardView instanceof TextArtKeyboardView) {
                            textArtView = (TextArtKeyboardView) keyboardView;
                            break;
                        }
                    }
                    if (textArtView == null) {
                        textArtView = (TextArtKeyboardView) LayoutInflater.from(inputView.getContext()).inflate(R.layout.layout_text_art_keyboard, (ViewGroup) null, false);
                        if (latinIme != null) {
                            textArtView.setKeyboardActionListener(latinIme);
                        }
                        containerLayout.addView(textArtView, containerLayout.getChildCount() - 1);
                        keyboardViews.add(textArtView);
                    }
                    hidePanels();
                    if (mainKeyboardFrame != null) {
                        mainKeyboardFrame.setVisibility(View.GONE);
                    }
                    ((ViewPager2) textArtView.binding.viewPager).setAdapter(textArtView.getPagerAdapter());
                    ((RecyclerView) textArtView.binding.rvCategories).setAdapter(textArtView.getTabAdapter());
                    ((ViewPager2) textArtView.binding.viewPager).setCurrentItem(textArtView.getTabAdapter().selectedIndex, false);
                    textArtView.setVisibility(View.VISIBLE);
                    textArtView.resumeLifecycle();
                    // Emitted after the lifecycle resumes, so collectors tied to that lifecycle
                    // can receive it.
                    textArtView.refreshSignal.tryEmit(null);
                    if (latinIme != null) {
                        latinIme.setToolbarMode(textArtView.getToolbarMode());
                    }
                    Context context = this.latinIme;
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            stats.logEvent(applicationContext, "text_art_keyboard");
                        }
                    }
                }
                return;
            }
            case 5: {
                Object shownPanel = null;
                for (Object keyboardView : keyboardViews) {
                    if (keyboardView instanceof ClipboardKeyboardView && ((ClipboardKeyboardView) keyboardView).isShown()) {
                        shownPanel = keyboardView;
                        break;
                    }
                }
                if (shownPanel == null) {
                    ClipboardKeyboardView clipboardView = null;
                    for (Object keyboardView : keyboardViews) {
                        if (keyboardView instanceof ClipboardKeyboardView) {
                            clipboardView = (ClipboardKeyboardView) keyboardView;
                            break;
                        }
                    }
                    if (clipboardView == null) {
                        clipboardView = (ClipboardKeyboardView) LayoutInflater.from(inputView.getContext()).inflate(R.layout.clipboard_keyboard, (ViewGroup) null, false);
                        if (latinIme != null) {
                            clipboardView.setKeyboardActionListener(latinIme);
                        }
                        containerLayout.addView(clipboardView, containerLayout.getChildCount() - 1);
                        keyboardViews.add(clipboardView);
                    }
                    hidePanels();
                    if (mainKeyboardFrame != null) {
                        mainKeyboardFrame.setVisibility(View.GONE);
                    }
                    clipboardView.show();
                    if (latinIme != null) {
                        latinIme.setToolbarMode(clipboardView.getToolbarMode());
                    }
                    if (latinIme != null) {
                        // Clipboard logs no usage event here; it notifies the IME instead.
                        latinIme.onClipboardShown();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Switches the clipboard list in or out of selection mode, and only when the visible view is
     * the clipboard panel.
     */
    public final void setClipboardMode(ClipboardItemAction action) {
        View visibleView = getVisibleKeyboardView();

        if (visibleView instanceof ClipboardKeyboardView) {
            RecyclerView recyclerView = (RecyclerView) ((ClipboardKeyboardView) visibleView).findViewById(R.id.rv_clipboard);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            ClipboardAdapter clipboard = (ClipboardAdapter) adapter;
            // Any action other than Default means edit mode, and only EditPin preselects pinned
            // entries.
            boolean editMode = action != ClipboardItemAction.Default;
            boolean pinnedOnly = action == ClipboardItemAction.EditPin;
            ArrayList selectedItems = clipboard.selectedItems;
            // Nothing happens when the selectable flag already matches, so moving from one edit
            // action to another keeps the current selection.
            if (clipboard.selectable != editMode) {
                clipboard.selectable = editMode;
                if (editMode) {
                    // Entering edit mode starts from an empty selection; leaving it keeps the list
                    // and only redraws.
                    selectedItems.clear();
                    // In pin edit mode every pinned entry starts selected
                    if (pinnedOnly) {
                        Iterable items = clipboard.differ.getCurrentList();
                        ArrayList pinnedItems = new ArrayList();
                        for (Object item : items) {
                            if (item instanceof ClipboardTextItem && ((ClipboardTextItem) item).data.pinned) {
                                pinnedItems.add(item);
                            }
                        }
                        selectedItems.addAll(pinnedItems);
                    }
                    if (clipboard.listener != null) {
                        // The listener receives the selected count and the item count; for
                        // example, 2 pinned of 7 items in pin mode reports 2 and 7.
                        clipboard.listener.onSelectionCountChanged(selectedItems.size(), clipboard.countItems());
                    }
                }
                clipboard.notifyDataSetChanged();
            }
            return;
        }

        DebugLog.logNonFatal("Update clipboard mode request but visible keyboard is not clipboard keyboard!");
    }

    /**
     * The input view is rebuilt only when applyTheme reports a change, or the keyboard's height
     * differs from the one the background was sized for, and a main keyboard view exists.
     */
    public final void reloadKeyboardView() {
        ThemeHolder themeHolder = this.themeHolder;
        if (themeHolder != null) {
            // The holder is invalidated before the current theme is read back from it.
            themeHolder.invalidate();
        }
        // The height is compared against the value the background recorded; a null background
        // counts as unchanged.
        boolean heightChanged = this.backgroundView != null && this.backgroundView.stripHeight != this.backgroundView.computeStripHeight();
        // applyTheme is the first operand, so the theme is applied even when nothing ends up being
        // rebuilt.
        if ((this.applyTheme(this.latinIme, this.themeHolder.getCurrentTheme()) || heightChanged) && this.mainKeyboardView != null) {
            this.latinIme.setInputView(this.createInputView(this.isHardwareAccelerated));
        }
    }

    /**
     * Returns false and changes nothing when the theme, the Resources object and the sub-theme
     * state all match what is applied; otherwise it swaps the themed context, clears the shared
     * caches, notifies eventFlow, picks the navigation bar color and returns true.
     */
    public final boolean applyTheme(Context newContext, KeyboardTheme newTheme) {
        boolean isCustomTheme = newTheme instanceof CustomKeyboardTheme;

        CustomKeyboardTheme customTheme = isCustomTheme ? (CustomKeyboardTheme) newTheme : null;
        ThemeResolver resolver = customTheme != null ? customTheme.themeResolver : null;
        ApkThemeCore apkTheme = resolver instanceof ApkThemeCore ? (ApkThemeCore) resolver : null;
        // Changed only for an APK theme with a sub-theme whose provider id differs from the
        // recorded tag.
        boolean tagChanged = apkTheme != null && apkTheme.hasSubTheme
                && !apkTheme.loadSubThemeFromProvider().subThemeId.equals(this.currentKeyboardTag);

        // A day/night theme needs a reload when the system night mode no longer matches the applied variant
        boolean nightModeChanged = false;
        if (apkTheme != null && apkTheme.hasSubTheme && apkTheme.subThemeId.length() != 0) {
            LocaleInfo localeInfo = apkTheme.currentSubTheme;
            if (localeInfo != null && localeInfo.autoDarkLight) {
                String expectedName;
                // Masking uiMode with 48 (UI_MODE_NIGHT_MASK) and comparing with 32
                // (UI_MODE_NIGHT_YES) tests for night mode, which picks the dark variant;
                // otherwise the light variant is expected.
                if ((apkTheme.context.getResources().getConfiguration().uiMode & 48) == 32) {
                    expectedName = apkTheme.getXmlId(apkTheme.getDarkThemeId());
                } else {
                    expectedName = apkTheme.getXmlId(apkTheme.getLightThemeId());
                }
                nightModeChanged = !expectedName.equals(apkTheme.subThemeId);
            }
        }

        // On the first call themedContext is null, so the theme is always applied.
        if (this.themedContext != null && KotlinIntrinsics.areEqual(newTheme, this.currentTheme)) {
            Resources resources = this.themedContext.getResources();
            if (KotlinIntrinsics.areEqual(resources, newContext.getResources()) && !tagChanged && !nightModeChanged) {
                return false;
            }
        }

        this.currentTheme = newTheme;
        // The tag is updated before the reload, so the next comparison uses the new sub-theme id.
        this.updateKeyboardTag();

        if (tagChanged || nightModeChanged) {
            ThemeHolder holder = this.themeHolder;
            if (holder != null) {
                holder.reload();
            }
        }
        this.themedContext = new ContextThemeWrapper(newContext, ((KeyboardTheme2) newTheme).styleResId);
        // Both static caches are cleared so keyboards and keys are rebuilt with the new styles.
        KeyboardLayoutSwitcher.keyboardCache.clear();
        KeyboardLayoutSwitcher.keysCache.entries.clear();
        this.eventFlow.tryEmit(UnitValue.INSTANCE);

        KeyboardTheme theme = this.currentTheme;
        if (theme instanceof CustomKeyboardTheme) {
            ThemeResolver themeResolver = ((CustomKeyboardTheme) theme).themeResolver;
            // A custom theme's own color wins when it defines one under "KeyboardView." plus the
            // theme name; otherwise the color is read from the style.
            Integer color = themeResolver.getColor("KeyboardView." + themeResolver.getThemeName(), "keyboardNavigationBarColor");
            if (color != null) {
                this.navigationBarColor = color;
                return true;
            }
        }

        TypedValue typedValue = new TypedValue();
        Context localContext = this.themedContext;
        if (localContext == null) {
            this.navigationBarColor = Color.BLACK;
            return true;
        }
        // Resolves the theme's keyboard view style, then reads entry 14 of the keyboardView
        // attribute array, with black as the default.
        localContext.getTheme().resolveAttribute(R.attr.keyboardViewStyle, typedValue, true);

        TypedArray typedArray = this.themedContext.obtainStyledAttributes(typedValue.resourceId, AttrIds2.keyboardView);
        this.navigationBarColor = typedArray.getColor(14, Color.BLACK);

        // The TypedArray is recycled once the color has been read, as the platform requires.
        typedArray.recycle();
        return true;
    }

    /**
     * Records the sub-theme id of an APK-backed custom theme with a current sub-theme; every other
     * theme, and a null one, leaves "".
     */
    public final void updateKeyboardTag() {
        KeyboardTheme currentTheme = this.currentTheme;
        CustomKeyboardTheme customTheme = currentTheme instanceof CustomKeyboardTheme ? (CustomKeyboardTheme) currentTheme : null;
        ThemeResolver resolver = customTheme != null ? customTheme.themeResolver : null;
        ApkThemeCore themeResolver = resolver instanceof ApkThemeCore ? (ApkThemeCore) resolver : null;

        if (themeResolver != null) {
            LocaleInfo localeInfo = themeResolver.currentSubTheme;
            if (localeInfo != null) {
                currentKeyboardTag = localeInfo.subThemeId;
                return;
            }
        }
        currentKeyboardTag = "";
    }
}
