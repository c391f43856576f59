package unnamed;

import android.content.Context;

/**
 * The base of the more-suggestions panel's builder (MoreSuggestionsController): the context, the
 * layout provider and the theme it builds the panel with. Written from its one caller.
 */
public class SuggestionsPanelBase {
    public final Context context;
    public final SuggestionsLayoutProvider layoutProvider;
    public final KeyboardTheme keyboardTheme;

    public SuggestionsPanelBase(Context context, SuggestionsLayoutProvider layoutProvider, KeyboardTheme keyboardTheme) {
        this.context = context;
        this.layoutProvider = layoutProvider;
        this.keyboardTheme = keyboardTheme;
    }
}
