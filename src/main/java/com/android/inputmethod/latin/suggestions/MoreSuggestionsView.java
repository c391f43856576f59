package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view the more-suggestions panel shows (MoreSuggestionsController); the tree names no members. */
public class MoreSuggestionsView extends View {
    public MoreSuggestionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
