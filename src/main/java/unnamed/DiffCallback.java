package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The lists' item comparisons; the kind picks the list. Kind 0 (the clipboard panel's rows): a
 * clip is the same row while its id stays, a header while it is the same header.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final byte kind;

    public DiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof ClipboardTextItem && newItem instanceof ClipboardTextItem) {
            return ((ClipboardTextItem) oldItem).data.id == ((ClipboardTextItem) newItem).data.id;
        }
        return oldItem.getClass() == newItem.getClass();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
