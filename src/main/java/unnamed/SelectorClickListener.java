package unnamed;

import android.view.View;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;

/** A click on a text-art item (kind 2): the item goes to the adapter's listener, if one is set. */
public final class SelectorClickListener implements View.OnClickListener {
    public final TextArtCategoryAdapter adapter;
    public final TextArtCategory.Item item;
    public final byte kind;

    public SelectorClickListener(TextArtCategoryAdapter adapter, TextArtCategory.Item item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PagerListener listener = adapter.listener;
        if (listener != null) {
            listener.onTextArtClick(item);
        }
    }
}
