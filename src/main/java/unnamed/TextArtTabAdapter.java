/*
 * The text-art tab strip's adapter. Its list is kept by an AsyncListDiffer, like the pager's. Each
 * tab inflates tabItemRes, so that field must be set before any view is created. Binding loads the
 * category's icon with Glide when the tab is an ImageView, marks it selected when its position
 * equals selectedIndex, and attaches a click dispatcher carrying the position, listener, item and
 * this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The text-art panel's category tabs: each shows its category's tab icon, the selected one the
 * indicator colour; a click moves the pager to it and selects it (ClickDispatcher kind 2).
 */
public final class TextArtTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer listDiffer;
    public int tabItemRes;
    public int tabIndicatorColor;
    /**
     * Starts at 0, so the first tab shows as selected until this changes.
     */
    public int selectedIndex;
    public TabSelectListener listener;

    public TextArtTabAdapter(DiffUtil.ItemCallback itemCallback) {
        listDiffer = new AsyncListDiffer(this, itemCallback);
    }

    public final void submitItems(List items) {
        listDiffer.submitList(items);
    }

    public final void refreshItem(int position) {
        // Rebinds one position only. After selectedIndex moves from 1 to 3, both refreshItem(1)
        // and refreshItem(3) are needed, or tab 1 keeps its indicator.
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
        View tab = holder.itemView;
        if (tab instanceof ImageView) {
            Glide.with(tab).load(((TextArtCategory) listDiffer.getCurrentList().get(position)).getTabIconUrl()).into((ImageView) tab);
        }
        boolean selected = position == selectedIndex;
        tab.setSelected(selected);
        // Colour 0 is fully transparent, so unselected tabs show no indicator.
        tab.setBackgroundColor(selected ? tabIndicatorColor : 0);
        // The listener and item are captured at bind time; a listener set later reaches a tab only
        // after it is rebound.
        tab.setOnClickListener(new ClickDispatcher((byte) 2, position, listener, listDiffer.getCurrentList().get(position), this));
    }
}
