/*
 * Handles every input-logic event by doing nothing: the batch, composing, finish, sliding and
 * suggestion callbacks have empty bodies, and every message is reported as handled.
 */
package com.android.inputmethod.latin.inputlogic;

import android.os.Message;

import unnamed.SuggestionsCallback;
import unnamed.TouchPoints;

public final class NoOpInputLogicHandler extends InputLogicHandler {
    @Override
    public final void onCancelBatchInput() {
    }

    @Override
    public final void onFinishComposing() {
    }

    @Override
    public final void onFinishInput() {
    }

    @Override
    public final void onFinishSlidingInput(TouchPoints points, int i) {
    }

    @Override
    public final void onUpdateSlidingInput(TouchPoints points, int i) {
    }

    @Override
    public final void onSuggestionUpdate(int id, int sequence, SuggestionsCallback callback) {
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Reports the message as handled while acting on none of its contents.
        return true;
    }
}
