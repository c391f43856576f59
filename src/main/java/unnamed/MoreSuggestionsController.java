/*
 * Suggestions panel built on SuggestionsPanelBase with a new SuggestionsLayoutProvider and the
 * given theme. It holds the MoreSuggestionsView it controls, plus a mutable keyboard listener and
 * selected position.
 */
package unnamed;

import android.content.Context;

import com.android.inputmethod.latin.suggestions.MoreSuggestionsView;

public final class MoreSuggestionsController extends SuggestionsPanelBase {

    public KeyboardListener keyboardListener;
    public final MoreSuggestionsView view;
    public int selectedPosition;

    public MoreSuggestionsController(
                Context context, MoreSuggestionsView view, KeyboardTheme keyboardTheme) {
        super(context, new SuggestionsLayoutProvider(), keyboardTheme);
        this.view = view;
    }
}
