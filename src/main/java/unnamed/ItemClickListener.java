package unnamed;

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.android.inputmethod.latin.LatinIME;

/**
 * The clipboard list's listener (kind 5; view is the ClipboardKeyboardView): a tapped text clip
 * is typed into the editor, the selection count goes to the clipboard toolbar.
 */
public final class ItemClickListener {
    public final Object view;
    public final byte kind;

    public ItemClickListener(Object view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public final void onItemClicked(ClipboardTextItem item) {
        LatinIME latinIme = ((ClipboardKeyboardView) view).latinIme;
        if (latinIme != null && item.data.type != 1 && item.data.content != null) {
            latinIme.onTextInput(item.data.content);
        }
    }

    public final void onSelectionCountChanged(int selected, int total) {
        LatinIME latinIme = ((ClipboardKeyboardView) view).latinIme;
        if (latinIme != null && latinIme.toolbarWindow != null && latinIme.toolbarWindow.mToolbarClipboard != null) {
            latinIme.toolbarWindow.mToolbarClipboard.binding.tvSelectedCount.setText(selected + "/" + total);
        }
    }
}
