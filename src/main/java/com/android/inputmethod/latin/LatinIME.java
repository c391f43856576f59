package com.android.inputmethod.latin;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import androidx.core.content.FileProvider;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.inputmethod.accessibility.AccessibilityUtils;
import com.android.inputmethod.latin.inputlogic.InputLogic;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AppComponent;
import unnamed.ClipboardChangeListener;
import unnamed.ClipboardItemAction;
import unnamed.ClipboardRepository;
import unnamed.ComponentManager;
import unnamed.ContactsDictionary;
import unnamed.EntryPoints;
import unnamed.KeyboardActionListener;
import unnamed.KeyboardEvent;
import unnamed.KeyboardFeedbackManager;
import unnamed.KeyboardStateMachine;
import unnamed.KeyboardViewController;
import unnamed.MergedDictionary;
import unnamed.RichInputMethodManager;
import unnamed.ServiceComponent;
import unnamed.StickerComponentAccessor;
import unnamed.Suggest;
import unnamed.ThemeEntryPoint;
import unnamed.ToolbarController;
import unnamed.SuggestedWords;

/**
 * The input method service: builds the input view through the KeyboardViewController, loads a
 * keyboard for each editor, and hands the keys the keyboard view sends to InputLogic, which edits
 * the editor through its InputConnection, and to the controller, which switches the keyboards.
 */
public class LatinIME extends InputMethodService implements KeyboardActionListener {
    public static final int MSG_SUGGESTIONS_SHOWN = 6;

    public final Settings settings = Settings.INSTANCE;
    /**
     * The enabled languages, read by the keyboard for its language switch key.
     */
    public final RichInputMethodManager subtypeSwitcher = RichInputMethodManager.INSTANCE;
    /**
     * The toolbar above the keyboard, once the input view that holds it is built.
     */
    public ToolbarController toolbarWindow;
    public UIHandler uiHandler;
    public InputLogic inputLogic;
    public SuggestionStripView suggestionStripView;
    /**
     * True only while the window is being shown on request of the keyboard itself.
     */
    public boolean isForcingShow;
    public int bottomInset;
    public boolean initialized;
    /**
     * The clipboard history that copied texts are recorded in.
     */
    public ClipboardRepository clipboardRepository;
    public ClipboardChangeListener clipboardChangeListener;
    /**
     * Tasks that wait for onCreate to finish.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    @Override
    public void onCreate() {
        ((ServiceComponent) new ComponentManager(this).generatedComponent()).injectMembers(this);
        super.onCreate();
        Settings.init(this);
        RichInputMethodManager.init(this);
        AccessibilityUtils.init(this);
        uiHandler = new UIHandler(this);
        inputLogic = new InputLogic(this, new Suggest(getDictionary(this, RichInputMethodManager.INSTANCE.getCurrentSubtypeLocale())));
        // The keyboard controller that the panels and the toolbar reach the service through.
        KeyboardViewController controller = KeyboardViewController.INSTANCE;
        controller.latinIme = this;
        controller.richImm = RichInputMethodManager.INSTANCE;
        controller.themeHolder = ((AppComponent) (ThemeEntryPoint) EntryPoints.get(this, ThemeEntryPoint.class)).themeHolder();
        controller.keyboardStateMachine = new KeyboardStateMachine(controller);
        controller.crashlyticsHelper = ((AppComponent) (StickerComponentAccessor) EntryPoints.get(this, StickerComponentAccessor.class)).logWrapper();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardChangeListener = new ClipboardChangeListener(this, clipboardManager);
        clipboardManager.addPrimaryClipChangedListener(clipboardChangeListener);
        initialized = true;
        for (Runnable task : pendingTasks) {
            task.run();
        }
        pendingTasks.clear();
    }

    /**
     * Stops following the clipboard and the contacts.
     */
    @Override
    public void onDestroy() {
        clipboardChangeListener.cm.removePrimaryClipChangedListener(clipboardChangeListener);
        inputLogic.suggest.dictionary.a();
        super.onDestroy();
    }

    @Override
    public View onCreateInputView() {
        return KeyboardViewController.INSTANCE.createInputView(false);
    }

    @Override
    public void setInputView(View view) {
        super.setInputView(view);
        suggestionStripView = view.findViewById(R.id.suggestion_strip_view);
        if (suggestionStripView != null) {
            suggestionStripView.setListener(this);
        }
        // The toolbar of this input view, whose icons send their keys to this service.
        KeyboardViewController controller = KeyboardViewController.INSTANCE;
        toolbarWindow = new ToolbarController(this, view, false, controller.keyboardHeightState, controller.crashlyticsHelper, null);
        toolbarWindow.mLatinIME = this;
        toolbarWindow.mToolbarView.setListener(this);
        toolbarWindow.mToolbarSearchView.setListener(this);
        toolbarWindow.mToolbarClipboard.setListener(this);
        toolbarWindow.mToolbarSearchView2.setListener(this);
        // The icons in the order the settings keep ("toolbar_icons", as the preference migrations
        // write it).
        String icons = toolbarWindow.mPreferences.getString("toolbar_icons", "");
        toolbarWindow.setupToolbarIcons(icons.isEmpty() ? ToolbarController.DEFAULT_ICON_IDS
                : Arrays.stream(icons.split("\\|")).mapToInt(Integer::parseInt).toArray());
    }

    @Override
    public void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        settings.loadSettings(this, editorInfo);
        inputLogic.startInput(editorInfo);
    }

    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        settings.loadSettings(this, editorInfo);
        // The languages may have been changed in the app since the last input.
        Locale locale = RichInputMethodManager.INSTANCE.getCurrentSubtypeLocale();
        RichInputMethodManager.INSTANCE.refresh();
        if (!locale.equals(RichInputMethodManager.INSTANCE.getCurrentSubtypeLocale())) {
            inputLogic.suggest.dictionary.a();
            inputLogic.suggest.dictionary = getDictionary(this, RichInputMethodManager.INSTANCE.getCurrentSubtypeLocale());
        }
        // A theme or a height changed since the input view was built gives a new input view.
        KeyboardViewController.INSTANCE.reloadKeyboardView();
        loadKeyboard();
        // The key sounds and vibration follow the settings; the toolbar shows unless hidden.
        KeyboardFeedbackManager feedback = KeyboardFeedbackManager.INSTANCE;
        feedback.settings = settings.current;
        // The ringer mode is read from the audio service that initialize sets.
        KeyboardFeedbackManager.initialize(this);
        feedback.soundEnabled = feedback.isRingerModeNormal();
        setToolbarMode(KeyboardViewController.INSTANCE.mainKeyboardView.getToolbarMode());
    }

    /**
     * The dictionaries suggestions come from for a language, merged: its main dictionary and the
     * names of the contacts.
     */
    public static Dictionary getDictionary(Context context, Locale locale) {
        return new MergedDictionary(locale, new Dictionary[] {new BinaryDictionary(context, locale),
                ContactsDictionary.getDictionary(context, locale, null, "", null)});
    }

    /**
     * Loads the keyboard for the current editor with the current settings.
     */
    public final void loadKeyboard() {
        // The expanded toolbar lays its lower icons out in this much room under its strip: the
        // keyboard's height, as the toolbar views take it before this is set.
        bottomInset = ResourceUtils.getKeyboardHeight(getResources(), settings.current);
        KeyboardViewController.INSTANCE.loadKeyboard(getCurrentInputEditorInfo(), settings.current,
                inputLogic.getCurrentAutoCapsState(settings.current), -1);
    }

    /**
     * The keyboard shown (the symbols keyboard, the alphabet's shift) stays over a turn of the
     * screen: the controller saves it, and the next loadKeyboard restores it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (settings.current.displayOrientation != newConfig.orientation) {
            KeyboardViewController.INSTANCE.saveKeyboardState();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        inputLogic.resetInputState(0, 0, true);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        inputLogic.finishInput();
    }

    /**
     * A cursor moved away from the composing word (a touch in the editor) commits the word.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        if (inputLogic.composingWord.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            inputLogic.resetInputState(newSelStart, newSelEnd, true);
        }
        KeyboardViewController.INSTANCE.updateShiftState(inputLogic.getCurrentAutoCapsState(settings.current), -1);
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        super.onCurrentInputMethodSubtypeChanged(subtype);
        RichInputMethodManager.INSTANCE.onSubtypeChanged(subtype);
        inputLogic.suggest.dictionary.a();
        inputLogic.suggest.dictionary = getDictionary(this, RichInputMethodManager.INSTANCE.getCurrentSubtypeLocale());
        if (getCurrentInputEditorInfo() != null) {
            loadKeyboard();
        }
    }

    @Override
    public void onCodeInput(int code, int x, int y, boolean isKeyRepeat) {
        KeyboardViewController controller = KeyboardViewController.INSTANCE;
        // A key press sounds and vibrates; a touch (x, y of -1 from the panels and the toolbar has
        // none) draws its touch effect on the keyboard's background.
        KeyboardFeedbackManager.INSTANCE.performFeedback(controller.mainKeyboardView, code);
        if (x >= 0) controller.backgroundView.addTouchEffect(x, y, controller.mainKeyboardView.getHeight());
        controller.keyboardStateMachine.onPressKey(code, inputLogic.getCurrentAutoCapsState(settings.current), -1);
        inputLogic.onCodeInput(code, settings.current);
        // A character is its code point; a special key (a code of 0 or less) has none.
        controller.handleKeyEvent(inputLogic.getCurrentAutoCapsState(settings.current), -1,
                code > 0 ? new KeyboardEvent(code, 0) : new KeyboardEvent(-1, code));
    }

    /**
     * Sends a file (a GIF of the GIF panels) to the editor as rich content, shared through the
     * app's FileProvider.
     */
    public void commitFile(String path, String mimeType, File file) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        InputContentInfoCompat info = new InputContentInfoCompat(uri, new ClipDescription(file.getName(), new String[]{mimeType}), null);
        InputConnectionCompat.commitContent(getCurrentInputConnection(), getCurrentInputEditorInfo(), info,
                InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
    }

    @Override
    public void onTextInput(String text) {
        inputLogic.onTextInput(text);
        KeyboardViewController.INSTANCE.updateShiftState(inputLogic.getCurrentAutoCapsState(settings.current), -1);
    }

    /**
     * Shows the toolbar views of mode (ToolbarController.applyToolbarMode's bit set).
     */
    public final void setToolbarMode(int mode) {
        if (toolbarWindow != null) {
            toolbarWindow.applyToolbarMode(mode);
        }
    }

    /**
     * The clipboard panel came up: the toolbar shows its clipboard header in its default state.
     */
    public final void onClipboardShown() {
        if (toolbarWindow != null) {
            toolbarWindow.setClipboardMode(ClipboardItemAction.Default);
        }
    }

    public final void pickSuggestionManually(String word) {
        inputLogic.onPickSuggestionManually(word);
        KeyboardViewController.INSTANCE.updateShiftState(inputLogic.getCurrentAutoCapsState(settings.current), -1);
    }

    /**
     * Shows the suggestions in the strip and takes posted results as the current ones.
     */
    public static final class UIHandler extends Handler {
        public final LatinIME latinIME;

        public UIHandler(LatinIME latinIME) {
            super(Looper.getMainLooper());
            this.latinIME = latinIME;
        }

        public final void showSuggestions(SuggestedWords words, boolean fromHandler) {
            if (latinIME.suggestionStripView != null) {
                latinIME.suggestionStripView.setSuggestions(words);
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == MSG_SUGGESTIONS_SHOWN) {
                latinIME.inputLogic.suggestedWords = (SuggestedWords) msg.obj;
            }
        }
    }
}
