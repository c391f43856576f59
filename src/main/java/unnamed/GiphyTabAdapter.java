/*
 * Holds the category names in items and makes one TextView tab for each name, with
 * selectedPosition marking at most one tab as selected. The styling fields are read only when a
 * tab view is created, so they must be set before the RecyclerView first creates its views. select
 * stores a new selection, rebinds every tab and reports the chosen name to the listener.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The GIF panel's category tabs: one text tab per category name, the selected one marked
 * selected; a tap selects it and tells the listener.
 */
public final class GiphyTabAdapter extends RecyclerView.Adapter<GiphyTabAdapter.TabHolder> {
    public final ArrayList<String> items = new ArrayList<>();
    public int itemBackgroundResId;
    public ColorStateList textColorStateList;
    public int tabTextStateResId;
    public TabSelectionListener tabSelectedListener;
    /**
     * -1 leaves every tab unselected, and select only ever stores a position inside items.
     */
    public int selectedPosition = -1;

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = DensityUtils.dpToPx(12);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(android.view.Gravity.CENTER);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 0 means no appearance was given. The appearance is applied before the colour list so
        // that a set colour list replaces any text colour the appearance carries.
        if (tabTextStateResId != 0) {
            TextViewCompat.setTextAppearance(textView, tabTextStateResId);
        }
        if (textColorStateList != null) {
            textView.setTextColor(textColorStateList);
        }
        if (itemBackgroundResId != 0) {
            textView.setBackgroundResource(itemBackgroundResId);
        }
        return new TabHolder(textView);
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position));
        textView.setSelected(position == selectedPosition);
        // The listener is captured as it stands at bind time, so a listener set later reaches only
        // tabs bound after that.
        textView.setOnClickListener(new ClickDispatcher((byte) 0, position, this, tabSelectedListener, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Selects the tab at position (the grid then shows its category). */
    public final void select(int position) {
        // Out-of-range positions, which is every position when items is empty, change neither the
        // selection nor the listener.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedPosition = position;
        // Rebinds every tab rather than only the new one, so the tab that was selected before also
        // loses its selected state.
        notifyDataSetChanged();
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(items.get(position));
        }
    }

    public static final class TabHolder extends RecyclerView.ViewHolder {
        public TabHolder(TextView itemView) {
            super(itemView);
        }
    }
}
