/*
 * The text-art pager's adapter. It holds its list in an AsyncListDiffer: submitItems hands a list
 * to the differ, which diffs it with the given callback and reports the changes to this adapter.
 * Both the item count and binding read the differ's current list. Each page binds the listener
 * that is set at that moment and the category at its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.textArt.TextArtPageView;
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.List;

/** The text-art panel's pages: one TextArtPageView per category. */
public final class TextArtPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer listDiffer;
    public PagerListener listener;

    public TextArtPagerAdapter(DiffUtil.ItemCallback itemCallback) {
        // The differ notifies this adapter of inserts, moves and changes itself, so the adapter
        // never calls notify for a new list.
        listDiffer = new AsyncListDiffer(this, itemCallback);
    }

    public final void submitItems(List items) {
        listDiffer.submitList(items);
    }

    @Override
    public int getItemCount() {
        return listDiffer.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_art_page, parent, false);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The text_art_page layout's root must be a TextArtPageView, or this cast throws.
        TextArtPageView page = (TextArtPageView) holder.itemView;
        // The listener is read at bind time; pages bound before it is set keep the old value until
        // rebound.
        page.setTextArtListener(listener);
        page.setCategory((TextArtCategory) listDiffer.getCurrentList().get(position));
    }
}
