/*
 * Shows one tab per pack. Each tab loads the pack's icon file with Glide and is marked when it is
 * the selected position. A click moves the keyboard view's pager straight to that tab's page.
 * refresh redraws all tabs, and refreshItem redraws one.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/** The sticker panel's pack tabs: each shows the pack's icon; a click moves the pager to it. */
public final class StickerTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TabItem> items = new ArrayList<>();
    /**
     * The layout inflated for each tab; it must be set before tabs are created.
     */
    public int tabItemRes;
    public int tabIndicatorColor;
    public int tabSelectedColor;
    /**
     * Changing this redraws nothing by itself; refreshItem on the old and new positions repaints
     * just those two tabs.
     */
    public int selectedPosition;
    public TabSelectListener listener;

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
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
        // A tab layout whose root is not an ImageView gets no icon, only the selection state and
        // colour.
        if (tab instanceof ImageView) {
            Glide.with(tab).load(Uri.fromFile(new File(items.get(position).iconPath))).into((ImageView) tab);
        }
        boolean selected = position == selectedPosition;
        tab.setSelected(selected);
        // A colour of 0 is transparent, which clears any indicator a recycled tab still carries.
        tab.setBackgroundColor(selected ? tabIndicatorColor : 0);
        // The position is read when the tab is clicked, so the pager follows the tab's current
        // place; false jumps without smooth scrolling, and with no listener the click does
        // nothing.
        tab.setOnClickListener(view -> {
            if (listener != null) {
                ((StickerKeyboardView) listener.view).viewPager.setCurrentItem(holder.getBindingAdapterPosition(), false);
            }
        });
    }
}
