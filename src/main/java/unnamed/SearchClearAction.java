package unnamed;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;

/**
 * The search field's clear button (kind 14): empties the field and drops what the keyboard was
 * composing in it.
 */
public final class SearchClearAction implements BooleanCallback {
    public final ItemBinding binding;
    public final ToolbarSearchView2 searchView;
    public final byte kind;

    public SearchClearAction(ItemBinding binding, ToolbarSearchView2 searchView, byte kind) {
        this.binding = binding;
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        binding.input.getText().clear();
        if (searchView.latinIme != null) {
            searchView.latinIme.inputLogic.resetInputState(0, 0, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
