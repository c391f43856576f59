/*
 * Holds the views of a search bar in public final fields fixed at construction, together with an
 * int passed in beside them. getRoot returns the root view given to the constructor. Nothing here
 * inflates views or checks the arguments for null.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/search_input_view (SearchInputView finds the views; kind is the number
 * it passes).
 */
public final class SearchInputBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearButton;
    public final LinearLayoutCompat filterButton;
    public final AppCompatTextView cancelText;
    public final int kind;

    public SearchInputBinding(View rootView, AppCompatEditText searchInput, AppCompatImageView clearButton,
            LinearLayoutCompat filterButton, AppCompatTextView cancelText, int kind) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.cancelText = cancelText;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // Returns the constructor's view unchanged, so code that attaches this binding attaches
        // that view, with the search field, clear button, filter button and cancel text inside it.
        return rootView;
    }
}
