package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** The text-art lists' item comparison (kind 3: the pages, 4: the tabs), both by the category. */
public final class ItemFactory extends DiffUtil.ItemCallback<Object> {
    public final byte kind;

    public ItemFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
