/*
 * The strip is a row of TextViews, one per Suggest.MAX_SUGGESTIONS slot. setSuggestions stores the
 * list and writes its words into the slots. A tap on a slot passes that slot's stored word to
 * LatinIME.pickSuggestionManually.
 */
package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import unnamed.SuggestedWords;
import unnamed.Suggest;

/**
 * The strip above the keyboard that shows the suggestions; touching one picks it.
 */
public final class SuggestionStripView extends LinearLayout implements View.OnClickListener {
    public final TextView[] wordViews = new TextView[Suggest.MAX_SUGGESTIONS];
    public LatinIME listener;
    public SuggestedWords suggestedWords = SuggestedWords.EMPTY;

    public SuggestionStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wordViews.length; i++) {
            TextView word = new TextView(context);
            word.setGravity(Gravity.CENTER);
            word.setSingleLine(true);
            word.setTextColor(context.getResources().getColor(R.color.key_label, null));
            word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The slot index is kept as the view's tag so onClick can tell which word was touched.
            word.setTag(i);
            word.setOnClickListener(this);
            wordViews[i] = word;
            // A zero width with weight 1 gives every slot an equal share of the strip's width.
            addView(word, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public final void setListener(LatinIME listener) {
        this.listener = listener;
    }

    public final void setSuggestions(SuggestedWords words) {
        suggestedWords = words;
        for (int i = 0; i < wordViews.length; i++) {
            // Slots past the end of the list are blanked, so words from an earlier, longer list do
            // not stay on screen.
            wordViews[i].setText(i < words.size() ? words.getWord(i) : "");
        }
    }

    @Override
    public final void onClick(View view) {
        int index = (Integer) view.getTag();
        // Blank slots can still be clicked: with 2 words, a tap on the third slot (index 2) does
        // nothing. Taps before setListener are also ignored.
        if (listener != null && index < suggestedWords.size()) {
            listener.pickSuggestionManually(suggestedWords.getWord(index));
        }
    }
}
