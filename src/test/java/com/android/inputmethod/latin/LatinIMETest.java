/*
 * Robolectric tests of typing on LatinIME, plus the helpers the other keyboard tests share.
 * startInput(EditText) goes through the same steps as the system: it creates the service, makes an
 * input connection from the editor, binds and starts input through the InputMethod interface, and
 * then builds, attaches, starts and lays out the input view. touch finds a key by its code on the
 * current keyboard and sends a down and an up at its centre. So each test checks the text the
 * keyboard committed to the editor. Before every test, input starts on a plain text editor with no
 * action.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.inputmethod.keyboard.MainKeyboardView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import unnamed.KeyboardViewController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.android.inputmethod.latin.suggestions.SuggestionStripView;

import unnamed.KeyboardKey;
import unnamed.KeyboardLayoutSwitcher;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {
    private LatinIME ime;
    private EditText editor;
    private MainKeyboardView keyboardView;

    @Before
    public void startInput() throws InterruptedException {
        // Plain text with IME_ACTION_UNSPECIFIED is the baseline. A test that needs other editor
        // settings calls the private overload again, which replaces ime, editor and keyboardView.
        startInput(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    /** The theme table, filled as the app's first launch fills it (the splash's load step). */
    public static void syncThemes() throws InterruptedException {
        unnamed.AppComponent component = (unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
        unnamed.ThemeRepository themes = (unnamed.ThemeRepository) component.themeRepositoryProvider.get();
        // syncLocalThemes is a suspend function. runBlocking, with done as its continuation, runs
        // it to the end before the caller goes on.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> themes.syncLocalThemes(done));
    }

    private void startInput(int inputType, int imeOptions) throws InterruptedException {
        syncThemes();
        editor = new EditText(RuntimeEnvironment.getApplication());
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        ime = startInput(editor);
        // Read after startInput, from the input view showInputView just attached, because every
        // start makes a new view.
        keyboardView = KeyboardViewController.INSTANCE.inputView.findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.keyboard_view);
    }

    /** Creates the service, starts input on the editor as Android does and shows the input view. */
    public static LatinIME startInput(EditText editor) {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditorInfo editorInfo = new EditorInfo();
        // onCreateInputConnection fills editorInfo from the editor, including its input type and
        // IME options. That same object is passed to startInput and to the input view.
        InputConnection ic = editor.onCreateInputConnection(editorInfo);
        InputMethod im = (InputMethod) ime.onCreateInputMethodInterface();
        // Input is bound before it is started, as the system does, so the service has the
        // connection when input begins.
        im.bindInput(new InputBinding(ic, null, 0, 0));
        im.startInput(ic, editorInfo);
        showInputView(ime, editorInfo);
        return ime;
    }

    /** Builds, shows and lays out the input view at the screen's width. */
    static View showInputView(LatinIME ime, EditorInfo editorInfo) {
        View inputView = ime.onCreateInputView();
        // The view is attached before onStartInputView. restarting is false because this is a
        // fresh start.
        ime.setInputView(inputView);
        ime.onStartInputView(editorInfo, false);
        // Measured at the full screen width with an UNSPECIFIED height, then laid out from the
        // origin. This gives the keys the bounds touch uses.
        int width = ime.getResources().getDisplayMetrics().widthPixels;
        inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
        return inputView;
    }

    private void touch(int code) {
        touch(keyboardView, code);
    }

    /** Touches the key of the code on the keyboard view: down, then up at its centre. */
    public static void touch(MainKeyboardView keyboardView, int code) {
        // If the current layout has no key with this code, the bounds access below throws, so a
        // test fails at the first missing key.
        KeyboardKey key = keyboardView.getKeyboard().getKey(code);
        // Both events use one time as down time and event time, and meta state 0. The keyboard
        // sees a tap with no delay between press and release.
        long now = SystemClock.uptimeMillis();
        float x = key.bounds.exactCenterX();
        float y = key.bounds.exactCenterY();
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchingKeysCommitsText() {
        touch('h');
        touch('i');
        touch(' ');
        assertEquals("hi ", editor.getText().toString());
    }

    @Test
    public void shiftCapitalisesOnlyTheNextLetter() {
        // After shift the keys carry upper-case codes, so 'H' is looked up. Then the layout is
        // lower case again, so 'i' is found and the result is "Hi".
        touch(KeyboardLayoutSwitcher.CODE_SHIFT);
        touch('H');
        touch('i');
        assertEquals("Hi", editor.getText().toString());
    }

    @Test
    public void deleteRemovesTheLastCharacter() {
        touch('h');
        touch('i');
        touch(KeyboardLayoutSwitcher.CODE_DELETE);
        assertEquals("h", editor.getText().toString());
        // A space after the h, then two deletes: the first removes the space and the second the h,
        // leaving the editor empty.
        touch(' ');
        touch(KeyboardLayoutSwitcher.CODE_DELETE);
        touch(KeyboardLayoutSwitcher.CODE_DELETE);
        assertEquals("", editor.getText().toString());
    }

    @Test
    public void pickingASuggestionReplacesTheMisspeltWord() {
        // "teh" is typed without a space. The strip's first word view must show "the", and
        // clicking it replaces the typed word and adds a space.
        touch('t');
        touch('e');
        touch('h');
        SuggestionStripView strip = ime.suggestionStripView;
        assertEquals("the", strip.wordViews[0].getText().toString());
        strip.wordViews[0].performClick();
        assertEquals("the ", editor.getText().toString());
    }

    @Test
    public void doubleTapOnShiftLocksCapsAndTheSymbolsKeySwitchesKeyboards() {
        // Two shift taps in a row lock capitals, so both 'H' and 'I' are found. The symbols key
        // switches to digits and back. Afterwards 'a' is found in lower case.
        touch(KeyboardLayoutSwitcher.CODE_SHIFT);
        touch(KeyboardLayoutSwitcher.CODE_SHIFT);
        touch('H');
        touch('I');
        touch(KeyboardLayoutSwitcher.CODE_SWITCH_ALPHA_SYMBOL);
        touch('1');
        touch(KeyboardLayoutSwitcher.CODE_SWITCH_ALPHA_SYMBOL);
        touch('a');
        assertEquals("HI1a", editor.getText().toString());
    }

    @Test
    public void aSpaceAfterTypingOnTheSymbolsKeyboardReturnsToTheAlphabet() {
        touch(KeyboardLayoutSwitcher.CODE_SWITCH_ALPHA_SYMBOL);
        touch('1');
        // A space typed on the symbols keyboard returns to letters, so 'a' is then found and
        // typed.
        touch(' ');
        touch('a');
        assertEquals("1 a", editor.getText().toString());
    }

    @Test
    public void theSymbolsKeyboardStaysOverATurnOfTheScreen() {
        touch(KeyboardLayoutSwitcher.CODE_SWITCH_ALPHA_SYMBOL);
        // Switching to landscape and delivering the configuration change leads to a rebuilt input
        // view and keyboardView. '1' must still be found, so the symbols layout is kept across the
        // turn.
        RuntimeEnvironment.setQualifiers("+land");
        ime.onConfigurationChanged(ime.getResources().getConfiguration());
        keyboardView = showInputView(ime, ime.getCurrentInputEditorInfo()).findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.keyboard_view);
        touch('1');
        assertEquals("1", editor.getText().toString());
    }

    @Test
    public void sentencesStartWithACapitalAndTwoSpacesMakeAPeriod() throws InterruptedException {
        // Input restarts with sentence capitals. 'H' and later 'O' are found as upper-case keys,
        // and the two spaces turn into a period and a space.
        startInput(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, EditorInfo.IME_ACTION_UNSPECIFIED);
        touch('H');
        touch('i');
        touch(' ');
        touch(' ');
        touch('O');
        touch('k');
        assertEquals("Hi. Ok", editor.getText().toString());
    }

    @Test
    public void enterRunsTheActionOfASingleLineEditor() throws InterruptedException {
        // With IME_ACTION_SEARCH, enter must run the editor's action rather than insert a newline.
        // The listener records whether the action id matches, and the text stays "h".
        startInput(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        boolean[] searched = new boolean[1];
        editor.setOnEditorActionListener((view, actionId, event) -> searched[0] = actionId == EditorInfo.IME_ACTION_SEARCH);
        touch('h');
        touch(KeyboardLayoutSwitcher.CODE_ENTER);
        assertTrue(searched[0]);
        assertEquals("h", editor.getText().toString());
    }

    @Test
    public void theKeyboardTypesInTheLanguageChosenInTheApp() throws InterruptedException {
        ((unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent()).sharedPreferences().edit()
                .putString("system_subtype", "en_US:qwerty:AsciiCapable;en_GB:qwerty:AsciiCapable")
                .putString("select_subtype", "en_GB:qwerty:AsciiCapable")
                .commit();
        // startInput runs after the preferences are written, so the keyboard is built for en_GB.
        // The space bar label is that locale's display name.
        startInput();
        assertEquals(Locale.UK, keyboardView.getKeyboard().id.subtype.getLocale());
        assertEquals("English (United Kingdom)", keyboardView.spacebarLabel);
    }

    @Test
    public void theVietnameseSubtypeComposesTelexAndMovesATypedToneToItsVowel() throws InterruptedException {
        ((unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent()).sharedPreferences().edit()
                .putString("system_subtype", "en_US:qwerty:AsciiCapable;vi_VN:qwerty:AsciiCapable")
                .putString("select_subtype", "vi_VN:qwerty:AsciiCapable")
                .commit();
        startInput();
        // Telex keys: "ee" gives ê, "j" the dot-below tone, "uwow" gives ươ, and "f" the grave
        // tone. In "vietje" the j comes after the final t, and it is expected to land on the ê
        // made afterwards, giving the same việt.
        for (char key : "vieetj nguwowif vietje ".toCharArray()) {
            touch(key);
        }
        assertEquals("việt người việt ", editor.getText().toString());
    }

    @Test
    public void telexHornsBothVowelsOfThuoBeforeAFinalConsonant() throws InterruptedException {
        ((unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent()).sharedPreferences().edit()
                .putString("system_subtype", "en_US:qwerty:AsciiCapable;vi_VN:qwerty:AsciiCapable")
                .putString("select_subtype", "vi_VN:qwerty:AsciiCapable").commit();
        startInput();
        // In "uow" the w is expected to horn both u and o into ươ, even with the final ng typed
        // after it.
        for (char key : "thuowng ".toCharArray()) {
            touch(key);
        }
        assertEquals("thương ", editor.getText().toString());
    }
}
