/*
 * Lets an AsyncListDiffer own the rows: submitList passes each new list to it, it works out the
 * changes and notifies this adapter, and getItem and getItemCount read its current list.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list adapter (RecyclerView's ListAdapter): its rows come from differ's current list. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<ViewHolderBase> {
    public final AsyncListDiffer differ;

    public BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        differ = new AsyncListDiffer(this, diffCallback);
    }

    public void submitList(List list) {
        differ.submitList(list);
    }

    public final Object getItem(int position) {
        // Throws for a position outside the current list.
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
