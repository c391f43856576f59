package com.android.inputmethod.latin.inputlogic;

import android.os.Message;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.NgramContext;

import unnamed.SuggestedWords;
import unnamed.SuggestionsCallback;
import unnamed.TouchPoints;

/**
 * Makes the suggestions for InputLogic and hands them to a callback. awaitingResult is set while a
 * result that will be posted back is on its way.
 */
public class InputLogicHandler implements android.os.Handler.Callback {
    public LatinIME latinIME;
    public InputLogic inputLogic;
    public boolean awaitingResult;

    public InputLogicHandler() {
    }

    public InputLogicHandler(LatinIME latinIME, InputLogic inputLogic) {
        this.latinIME = latinIME;
        this.inputLogic = inputLogic;
    }

    public void onCancelBatchInput() {
    }

    public void onFinishComposing() {
        awaitingResult = false;
    }

    public void onFinishInput() {
        awaitingResult = false;
    }

    public void onFinishSlidingInput(TouchPoints points, int sequenceNumber) {
    }

    public void onUpdateSlidingInput(TouchPoints points, int sequenceNumber) {
    }

    /**
     * Suggestions for the word InputLogic is composing.
     */
    public void onSuggestionUpdate(int id, int sequenceNumber, SuggestionsCallback callback) {
        awaitingResult = true;
        SuggestedWords words = inputLogic.suggest.getSuggestedWords(inputLogic.composingWord.toString(), NgramContext.EMPTY);
        callback.onResult(words);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
