package unnamed;

import android.view.View;

/**
 * A click on a clipboard row (kind 0 an image row, 1 a text row): in selection mode it toggles the
 * row's selection, else it hands the clip to the listener.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final boolean selectable;
    public final ClipboardAdapter adapter;
    public final int position;
    public final ClipboardTextItem item;
    public final ItemClickListener listener;
    public final byte kind;

    public SelectionClickListener(boolean selectable, ClipboardAdapter adapter, int position, ClipboardTextItem item,
                                  ItemClickListener listener, byte kind) {
        this.selectable = selectable;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (selectable) {
            adapter.toggleSelection(position, item);
        } else if (listener != null) {
            listener.onItemClicked(item);
        }
    }
}
