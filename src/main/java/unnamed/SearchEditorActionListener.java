/*
 * Turns the search field's search action into a query by emitting the field's text to the
 * keyboard's current search result view. Any other action, or a missing result view, is left
 * unhandled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;

/**
 * The search field's editor action: the search action searches for the field's text in the
 * search results (their searchEvents).
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ToolbarSearchView2 searchView;
    public final ItemBinding binding;

    public SearchEditorActionListener(ToolbarSearchView2 searchView, ItemBinding binding) {
        this.searchView = searchView;
        this.binding = binding;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchResultView results = KeyboardViewController.INSTANCE.searchResultView;
        // Returning false lets the field run its default handling, for example for IME_ACTION_DONE
        // or while no result view exists.
        if (actionId != EditorInfo.IME_ACTION_SEARCH || results == null) {
            return false;
        }
        results.searchEvents.tryEmit(v.getText().toString());
        return true;
    }
}
