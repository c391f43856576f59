/*
 * Routes every edit InputLogic makes to one InputConnection, chosen anew on each call by get():
 * the field inputConnection when set, else the service's current connection. When neither exists,
 * each write method does nothing and each read returns null or 0, so callers need not check
 * isConnected first. Setting inputConnection redirects all later calls until it is set back to
 * null.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputConnection;

/**
 * The connection InputLogic writes through: inputConnection when one is set (the toolbar's search
 * field), else the editor's.
 */
public final class RichInputConnection {
    public final InputMethodService service;
    public InputConnection inputConnection;

    public RichInputConnection(InputMethodService service) {
        this.service = service;
    }

    public final InputConnection get() {
        return inputConnection != null ? inputConnection : service.getCurrentInputConnection();
    }

    public final boolean isConnected() {
        return get() != null;
    }

    public final void commitText(CharSequence text) {
        InputConnection ic = get();
        if (ic != null) {
            // The new cursor position 1 puts the cursor just after the committed text.
            ic.commitText(text, 1);
        }
    }

    public final void setComposingText(CharSequence text) {
        InputConnection ic = get();
        if (ic != null) {
            ic.setComposingText(text, 1);
        }
    }

    public final void finishComposingText() {
        InputConnection ic = get();
        if (ic != null) {
            ic.finishComposingText();
        }
    }

    public final void deleteTextBeforeCursor(int length) {
        InputConnection ic = get();
        if (ic != null) {
            // Deletes length UTF-16 chars before the cursor and none after; InputLogic passes 2
            // for a surrogate pair so an emoji goes whole.
            ic.deleteSurroundingText(length, 0);
        }
    }

    public final CharSequence getTextBeforeCursor(int length) {
        InputConnection ic = get();
        return ic != null ? ic.getTextBeforeCursor(length, 0) : null;
    }

    public final CharSequence getSelectedText() {
        InputConnection ic = get();
        return ic != null ? ic.getSelectedText(0) : null;
    }

    public final int getCursorCapsMode(int inputType) {
        InputConnection ic = get();
        // 0 means no caps mode applies, which InputLogic passes on as no auto-capitalisation.
        return ic != null ? ic.getCursorCapsMode(inputType) : 0;
    }

    public final void performEditorAction(int actionId) {
        InputConnection ic = get();
        if (ic != null) {
            ic.performEditorAction(actionId);
        }
    }

    public final void beginBatchEdit() {
        // Batch edits group several changes so the editor reports them as one update; InputLogic
        // wraps each key in a begin and end pair.
        InputConnection ic = get();
        if (ic != null) {
            ic.beginBatchEdit();
        }
    }

    public final void endBatchEdit() {
        InputConnection ic = get();
        if (ic != null) {
            ic.endBatchEdit();
        }
    }
}
