package unnamed;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;

/**
 * The search field's back button (kind 7): sends the keyboard the search key (-18), which closes
 * the search and empties its field.
 */
public final class SearchBackAction implements BooleanCallback {
    public final ToolbarSearchView2 searchView;
    public final byte kind;

    public SearchBackAction(ToolbarSearchView2 searchView, byte kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (searchView.latinIme != null) {
            searchView.latinIme.onCodeInput(-18, -1, -1, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
