package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;

/**
 * The search field's text watcher: the clear button shows only while the field holds text, and
 * the text is searched for in the search results (their searchEvents).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ToolbarSearchView2 searchView;

    public SearchTextWatcher(ToolbarSearchView2 searchView) {
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        searchView.binding.btnClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        SearchResultView results = KeyboardViewController.INSTANCE.searchResultView;
        if (results != null && s.length() > 0) {
            results.searchEvents.tryEmit(s.toString());
        }
    }
}
