package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;

/** The text-art items' comparison: the same item while its id stays. */
public final class TextArtItemDiff extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((TextArtCategory.Item) oldItem).getId() == ((TextArtCategory.Item) newItem).getId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
