package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The text-art panel's category tabs; the selected one shows the indicator colour. */
public final class TextArtTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer listDiffer;
    public int tabItemRes;
    public int tabIndicatorColor;
    public int selectedIndex;
    public TabSelectListener listener;

    public TextArtTabAdapter(DiffUtil.ItemCallback itemCallback) {
        listDiffer = new AsyncListDiffer(this, itemCallback);
    }

    public final void submitItems(List items) {
        listDiffer.submitList(items);
    }

    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return listDiffer.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tab = LayoutInflater.from(parent.getContext()).inflate(tabItemRes, parent, false);
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean selected = position == selectedIndex;
        holder.itemView.setSelected(selected);
        holder.itemView.setBackgroundColor(selected ? tabIndicatorColor : 0);
    }
}
