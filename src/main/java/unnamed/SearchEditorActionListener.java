package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;

/**
 * The search field's editor action: the search key sends the keyboard the enter key, which
 * InputLogic writes to the search field's connection while the search is open.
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
        if (actionId != EditorInfo.IME_ACTION_SEARCH || searchView.latinIme == null) {
            return false;
        }
        searchView.latinIme.onCodeInput(10, -1, -1, false);
        return true;
    }
}
