/*
 * Rebuilds the clipboard adapter's selection when the toolbar's select-all box is toggled, and
 * only while the clipboard panel is the visible keyboard view. The listener reads that panel's
 * list through its RecyclerView, rewrites adapter.selectedItems, redraws the rows, and then tells
 * the adapter's listener the new count.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarClipboardView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * The clipboard toolbar's select-all box: selects every clip of the clipboard panel's list, or
 * none, and reports the count.
 */
public final class ClipboardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ToolbarClipboardView toolbarClipboardView;

    public ClipboardCheckedChangeListener(ToolbarClipboardView toolbarClipboardView) {
        this.toolbarClipboardView = toolbarClipboardView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View visibleView = KeyboardViewController.INSTANCE.getVisibleKeyboardView();
        // In any other panel the toggle changes no selection.
        if (!(visibleView instanceof ClipboardKeyboardView)) {
            return;
        }
        RecyclerView recyclerView = visibleView.findViewById(R.id.rv_clipboard);
        ClipboardAdapter adapter = (ClipboardAdapter) recyclerView.getAdapter();
        // The selection is cleared on both branches. Unchecking therefore leaves nothing selected,
        // and checking rebuilds the selection without duplicates.
        adapter.selectedItems.clear();
        if (isChecked) {
            for (Object item : adapter.differ.getCurrentList()) {
                // Only stored clips are selected and the header rows are skipped. For example, a
                // list of header, 3 clips, header and 2 clips selects 5.
                if (item instanceof ClipboardTextItem) {
                    adapter.selectedItems.add(item);
                }
            }
        }
        // Rebinds every row so that each row shows its new selected state.
        adapter.notifyDataSetChanged();
        // The listener is optional. When it is set, it gets the selected count together with
        // adapter.countItems().
        if (adapter.listener != null) {
            adapter.listener.onSelectionCountChanged(adapter.selectedItems.size(), adapter.countItems());
        }
    }
}
