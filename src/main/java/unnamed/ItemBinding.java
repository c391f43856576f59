package unnamed;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of layout_toolbar_search: the toolbar's search field with its back and clear
 * buttons.
 */
public final class ItemBinding {
    public final LinearLayoutCompat rootView;
    public final ImageButton btnBack;
    public final ImageButton btnClear;
    public final EditText input;
    public final LinearLayoutCompat root;

    public ItemBinding(LinearLayoutCompat rootView, ImageButton btnBack, ImageButton btnClear, EditText input,
                       LinearLayoutCompat root) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.input = input;
        this.root = root;
    }
}
