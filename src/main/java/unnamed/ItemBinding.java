package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of layout_toolbar_search: the toolbar's search field with its back and clear
 * buttons; also of ime_item_clipboard_header_recent (ClipboardAdapter): its button and title, and of
 * confirm_dialog (the image colour picker's exit confirmation).
 */
public final class ItemBinding {
    public final LinearLayoutCompat rootView;
    public final ImageButton btnBack;
    public final ImageButton btnClear;
    public final EditText input;
    public final View root;
    public final Button button;
    /** The demo keyboard of a keyboard preview panel (DispatchFunction kind 8). */
    public View keyboardView;
    public final TextView textView;

    public ItemBinding(LinearLayoutCompat rootView, ImageButton btnBack, ImageButton btnClear, EditText input,
                       LinearLayoutCompat root) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.input = input;
        this.root = root;
        this.button = null;
        this.textView = null;
    }

    /** The picker's exit confirmation (layout confirm_dialog): its root, positive button and text. */
    public ItemBinding(FrameLayout root, Button btnNegative, Button btnPositive, TextView tvConfirm, TextView tvTitle) {
        this(root, btnPositive, tvConfirm, (byte) 1);
    }

    public ItemBinding(FrameLayout root, Button button, TextView textView, byte type) {
        this.rootView = null;
        this.btnBack = null;
        this.btnClear = null;
        this.input = null;
        this.root = root;
        this.button = button;
        this.textView = textView;
    }
}
