/*
 * Keeps the word being typed in composingWord and mirrors it into the editor as composing text
 * through a RichInputConnection, which all edits go through. LatinIME calls startInput and
 * finishInput around each editor, onCodeInput for each key and resetInputState when the cursor
 * leaves the word. Each path that ends a word finishes the composing text, clears composingWord
 * and tells the InputLogicHandler. Each key that changes the word asks the handler for suggestions
 * under a new sequenceNumber, and what the strip shows is kept in suggestedWords and passed to
 * LatinIME's UIHandler.
 */
package com.android.inputmethod.latin.inputlogic;

import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.RichInputConnection;
import com.android.inputmethod.latin.settings.SettingsValues;

import unnamed.KeyInput;
import unnamed.KeyboardLayoutSwitcher;
import unnamed.MultiRoleHelper;
import unnamed.Suggest;
import unnamed.SuggestedWords;
import unnamed.TelexEngine;
import unnamed.VietnameseComposer;

/**
 * Turns key codes into edits of the editor: letters build the composing word (shown underlined
 * and offered to the suggestions), space and punctuation commit it, delete removes the last
 * character, enter runs the editor's action or starts a new line.
 */
public final class InputLogic {
    public final LatinIME latinIME;
    public final RichInputConnection connection;
    public final Suggest suggest;
    public final InputLogicHandler handler;
    public final StringBuilder composingWord = new StringBuilder();
    /**
     * What the strip shows: set by setSuggestedWords, and replaced by results the UIHandler
     * receives.
     */
    public SuggestedWords suggestedWords = SuggestedWords.EMPTY;
    public EditorInfo editorInfo = new EditorInfo();
    /**
     * Incremented before each suggestion request and passed with it, so each request carries a
     * larger number than the ones before it.
     */
    public int sequenceNumber;
    /** Composes Vietnamese letters (Telex) into the composing word when the subtype's language is vi. */
    public final MultiRoleHelper vietnameseComposer = new MultiRoleHelper("");

    {
        // The composer works on MultiRoleHelper.textBuffer, a static buffer that handleCharacter
        // loads with the composing word before each key and reads back after it.
        vietnameseComposer.cache = new VietnameseComposer(new TelexEngine());
    }

    public InputLogic(LatinIME latinIME, Suggest suggest) {
        this.latinIME = latinIME;
        // Built on the service, so it writes to the current editor unless its inputConnection is
        // set.
        this.connection = new RichInputConnection(latinIME);
        this.suggest = suggest;
        this.handler = new InputLogicHandler(latinIME, this);
    }

    public final void startInput(EditorInfo editorInfo) {
        // A null EditorInfo is replaced with an empty one, so handleEnter and
        // getCurrentAutoCapsState can read its fields without checks.
        this.editorInfo = editorInfo != null ? editorInfo : new EditorInfo();
        composingWord.setLength(0);
        setSuggestedWords(SuggestedWords.EMPTY);
    }

    public final void finishInput() {
        // Finishing keeps the composed word in the editor exactly as typed.
        if (composingWord.length() > 0) {
            connection.finishComposingText();
        }
        composingWord.setLength(0);
        handler.onFinishInput();
    }

    /**
     * Commits what is being composed and forgets it; with clearSuggestionStrip the suggestions go
     * too.
     */
    public final void resetInputState(int newSelStart, int newSelEnd, boolean clearSuggestionStrip) {
        if (composingWord.length() > 0) {
            connection.finishComposingText();
            composingWord.setLength(0);
        }
        // The handler is told even when no word was being composed.
        handler.onFinishComposing();
        if (clearSuggestionStrip) {
            setSuggestedWords(SuggestedWords.EMPTY);
        }
    }

    public final void onCodeInput(int code, SettingsValues settingsValues) {
        // All of a key's edits reach the editor as one batch; begin and end stay paired because no
        // case returns before endBatchEdit.
        connection.beginBatchEdit();
        switch (code) {
            case KeyboardLayoutSwitcher.CODE_DELETE:
                handleBackspace();
                break;
            case KeyboardLayoutSwitcher.CODE_SPACE:
                handleSpace(settingsValues);
                break;
            case KeyboardLayoutSwitcher.CODE_ENTER:
                handleEnter();
                break;
            case KeyboardLayoutSwitcher.CODE_LANGUAGE_SWITCH:
                // The language switch key goes on to the next enabled language.
                latinIME.onCurrentInputMethodSubtypeChanged(latinIME.subtypeSwitcher.getNextSubtype());
                break;
            default:
                // Codes under 32 that match no case above change nothing in the editor.
                if (code >= 32) {
                    handleCharacter(code, settingsValues);
                }
                break;
        }
        connection.endBatchEdit();
    }

    public final void onTextInput(String text) {
        // The word is committed first so the text lands after it instead of replacing the
        // composing region.
        commitComposingWord();
        connection.commitText(text);
        setSuggestedWords(SuggestedWords.EMPTY);
    }

    /**
     * Replaces the composing word with the picked suggestion and a space.
     */
    public final void onPickSuggestionManually(String word) {
        connection.beginBatchEdit();
        // Committing replaces the composing region, so the typed word becomes the picked one:
        // composing "teh" and picking "the" leaves "the " in the editor.
        connection.commitText(word);
        composingWord.setLength(0);
        connection.commitText(" ");
        connection.endBatchEdit();
        handler.onFinishComposing();
        setSuggestedWords(SuggestedWords.EMPTY);
    }

    private void handleCharacter(int code, SettingsValues settingsValues) {
        // An apostrophe only joins a word already begun, so "don't" composes as one word while a
        // leading apostrophe is committed as punctuation.
        if (Character.isLetter(code) || (code == '\'' && composingWord.length() > 0)) {
            boolean vietnamese = "vi".equals(latinIME.subtypeSwitcher.getCurrentSubtypeLocale().getLanguage());
            // Vietnamese composes even with suggestions off, since Telex keys can rewrite letters
            // already typed in the word (a then a gives â).
            if (settingsValues.isSuggestionsEnabled() || vietnamese) {
                if (vietnamese) {
                    MultiRoleHelper.textBuffer = new StringBuilder(composingWord);
                    vietnameseComposer.processKeyEvent(new KeyInput(code, code, 0, new String(Character.toChars(code))), false);
                    composingWord.setLength(0);
                    composingWord.append(MultiRoleHelper.textBuffer);
                } else {
                    composingWord.appendCodePoint(code);
                }
                connection.setComposingText(composingWord);
                updateSuggestions();
                return;
            }
        }
        // Anything else, such as a digit, a symbol or a letter with suggestions off, ends the word
        // and is committed on its own.
        commitComposingWord();
        connection.commitText(new String(Character.toChars(code)));
        setSuggestedWords(SuggestedWords.EMPTY);
    }

    private void handleSpace(SettingsValues settingsValues) {
        // Read before commitComposingWord clears the word, to tell a space ending a word from a
        // space typed after a space.
        boolean composing = composingWord.length() > 0;
        commitComposingWord();
        // Two spaces after a word make a period and a space.
        if (!composing && settingsValues.useDoubleSpacePeriod) {
            CharSequence before = connection.getTextBeforeCursor(2);
            // Needs a letter or digit, then a space, before the cursor: "hi " plus a space becomes
            // "hi. ", while "hi. " plus a space only adds a space.
            if (before != null && before.length() == 2 && before.charAt(1) == ' '
                    && Character.isLetterOrDigit(before.charAt(0))) {
                // The earlier space is removed so the period sits right after the word.
                connection.deleteTextBeforeCursor(1);
                connection.commitText(". ");
                setSuggestedWords(SuggestedWords.EMPTY);
                return;
            }
        }
        connection.commitText(" ");
        setSuggestedWords(SuggestedWords.EMPTY);
    }

    private void handleEnter() {
        commitComposingWord();
        int imeOptions = editorInfo.imeOptions;
        int action = imeOptions & EditorInfo.IME_MASK_ACTION;
        boolean multiLine = (editorInfo.inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
        // Multi-line fields, editors that set no-enter-action and editors with no real action get
        // a newline; a single-line field with IME_ACTION_SEARCH runs its search instead.
        if (!multiLine && (imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            connection.performEditorAction(action);
        } else {
            connection.commitText("\n");
        }
        setSuggestedWords(SuggestedWords.EMPTY);
    }

    /**
     * Deletes the last composed character, else the selection, else the character (or surrogate
     * pair) before the cursor.
     */
    private void handleBackspace() {
        if (composingWord.length() > 0) {
            int length = composingWord.length();
            // Removes a whole code point: two chars for a surrogate pair, else one.
            composingWord.setLength(length - Character.charCount(composingWord.codePointBefore(length)));
            connection.setComposingText(composingWord);
            // An emptied word closes the composing region and clears the strip instead of asking
            // for suggestions of nothing.
            if (composingWord.length() == 0) {
                connection.finishComposingText();
                setSuggestedWords(SuggestedWords.EMPTY);
            } else {
                updateSuggestions();
            }
            return;
        }
        if (!TextUtils.isEmpty(connection.getSelectedText())) {
            // Committing empty text over the selection deletes it.
            connection.commitText("");
            return;
        }
        CharSequence before = connection.getTextBeforeCursor(2);
        // Two chars only when the two before the cursor form a surrogate pair, so an emoji is
        // deleted whole and never split.
        int length = before != null && before.length() == 2 && Character.isSurrogatePair(before.charAt(0), before.charAt(1)) ? 2 : 1;
        connection.deleteTextBeforeCursor(length);
    }

    private void commitComposingWord() {
        if (composingWord.length() > 0) {
            connection.finishComposingText();
            composingWord.setLength(0);
            handler.onFinishComposing();
        }
    }

    private void updateSuggestions() {
        // Uses the service's current settings; the suggestions are worked out through the handler
        // under the new sequence number and return through the ResultCallback.
        if (latinIME.settings.current.isSuggestionsEnabled()) {
            handler.onSuggestionUpdate(0, ++sequenceNumber, new ResultCallback(handler, true));
        }
    }

    private void setSuggestedWords(SuggestedWords words) {
        suggestedWords = words;
        // Called directly rather than posted, so the strip changes within this call.
        latinIME.uiHandler.showSuggestions(words, false);
    }

    /**
     * The caps mode (TextUtils.CAP_MODE_*) at the cursor, 0 when auto-capitalisation is off or
     * the editor asks for none.
     */
    public final int getCurrentAutoCapsState(SettingsValues settingsValues) {
        // No caps while a word is open, so the shift state is not raised in mid-word.
        if (!settingsValues.autoCap || composingWord.length() > 0) {
            return 0;
        }
        int inputType = editorInfo.inputType;
        // Only text-class fields get auto-caps; number, phone and date fields get 0.
        if ((inputType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT) {
            return 0;
        }
        // The editor works out the mode from the text before the cursor and the cap flags in
        // inputType.
        return connection.getCursorCapsMode(inputType);
    }
}
