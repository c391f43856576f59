/*
 * Delivers a suggestion result to the IME's UI handler. An empty result is replaced by the input
 * logic's current suggestions before being shown. When postResult is set, the handler's awaiting
 * flag is also cleared and the words are sent as message code 6.
 */
package com.android.inputmethod.latin.inputlogic;

import com.android.inputmethod.latin.LatinIME;

import unnamed.SuggestedWords;
import unnamed.SuggestionsCallback;

public final class ResultCallback implements SuggestionsCallback {
    public final InputLogicHandler handler;
    public final boolean postResult;

    public ResultCallback(InputLogicHandler handler, boolean postResult) {
        this.handler = handler;
        this.postResult = postResult;
    }

    @Override
    public final void onResult(SuggestedWords result) {
        InputLogicHandler handler = this.handler;
        LatinIME latinIME = handler.latinIME;
        // Fall back to the current suggestions when the result has none.
        if (result.words.isEmpty()) {
            result = handler.inputLogic.suggestedWords;
        }
        latinIME.uiHandler.showSuggestions(result, this.postResult);
        // Only a posted result ends the wait; otherwise awaitingResult keeps its value.
        if (this.postResult) {
            handler.awaitingResult = false;
            latinIME.uiHandler.obtainMessage(6, result).sendToTarget();
        }
    }
}
