/*
 * Feeds a RecyclerView with clipboard entries of four view types: a pinned header, a recent
 * header, text entries and image entries. getItemViewType picks a type code for each item,
 * onCreateViewHolder inflates and binds the matching layout, and onBindViewHolder applies the
 * adapter's colors, typefaces and background along with the selection state. The selectable flag
 * and the selectedItems list are shared between binding and toggleSelection. toggleSelection flips
 * an entry, refreshes its row and reports the selected count and the entry count to the listener.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.List;

public final class ClipboardAdapter extends BaseListAdapter {
    /**
     * Text color for entry text; the header rows use headerColor instead.
     */
    public final int textColor;
    /**
     * Template background; each bound row gets a new Drawable built from its constant state.
     */
    public final Drawable background;
    public final int headerColor;
    public final Typeface typeface;
    /**
     * Preferred typeface for headers; the regular typeface is used when this is null.
     */
    public final Typeface boldTypeface;
    /**
     * Entries currently selected, compared with equals through contains and remove.
     */
    public final ArrayList selectedItems;
    /**
     * When true, entry rows show a selection indicator, and the flag is passed into each entry's
     * click listener.
     */
    public boolean selectable;
    public ItemClickListener listener;

    public ClipboardAdapter(int textColor, Drawable background, int headerColor, Typeface typeface, Typeface boldTypeface) {
        super(new DiffCallback((byte) 0));
        this.textColor = textColor;
        this.background = background;
        this.headerColor = headerColor;
        this.typeface = typeface;
        this.boldTypeface = boldTypeface;
        this.selectedItems = new ArrayList();
    }

    @Override
    public final void submitList(List list) {
        // Hands the list to the differ together with a SubmitCallback bound to this adapter.
        SubmitCallback callback = new SubmitCallback(this, (byte) 7);
        differ.submitList(list, callback);
    }

    @Override
    public final int getItemViewType(int position) {
        ClipboardItem item = (ClipboardItem) getItem(position);
        // Type codes are 3 for the pinned header and 4 for the recent header. An entry whose
        // data.type is 1 gets 2, the image layout, and any other entry gets 1, the text layout.
        if (item instanceof PinnedHeaderItem) return 3;
        else if (item instanceof RecentHeaderItem) return 4;
        else {
            // Any item that is not a header is treated as a ClipboardTextItem; a null item throws
            // here.
            item.getClass();
            if (((ClipboardTextItem) item).data.type == 1) return 2;
            else return 1;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clipboard_text, parent, false);
                // i holds the ID being looked up, so the failure message names the first view that
                // is missing.
                int i = R.id.imv_selected;
                ImageView imv_selected = (ImageView) LifecycleScopes.findChildViewById(view, R.id.imv_selected);
                if (imv_selected != null) {
                    FrameLayout parentFrame = (FrameLayout) view;
                    i = R.id.text_view;
                    TextView text_view = (TextView) LifecycleScopes.findChildViewById(view, R.id.text_view);
                    if (text_view != null) {
                        // The root FrameLayout goes in both as the binding root and as the parent
                        // frame.
                        return new ClipboardTextHolder(this, new ErrorRetryBinding((FrameLayout) view, imv_selected, parentFrame, text_view));
                    }
                }
                // Reached only when a required child view is missing from the inflated layout.
                Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return null;
            }

            case 2: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clipboard_image, parent, false);
                int i = R.id.image_view;
                ImageView image_view = (ImageView) LifecycleScopes.findChildViewById(view, R.id.image_view);
                if (image_view != null) {
                    i = R.id.imv_selected;
                    ImageView imv_selected = (ImageView) LifecycleScopes.findChildViewById(view, R.id.imv_selected);
                    if (imv_selected != null) {
                        CardView cardView = (CardView) view;
                        return new ClipboardImageHolder(this, new ErrorRetryBinding(cardView, image_view, imv_selected, cardView, (byte) 3));
                    }
                }
                Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return null;
            }

            // The default branch serves type 3 and any unknown code with the pinned header layout;
            // case 4 is still matched even though it comes later.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ime_item_clipboard_header_pin, parent, false);
                TextView textView = (TextView) LifecycleScopes.findChildViewById(view, R.id.tv_pinned);
                if (textView != null) {
                    return new HeaderPinHolder(this, new HeaderPinBinding((FrameLayout) view, textView, (byte) 1));
                } else {
                    Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_pinned)));
                    return null;
                }

            case 4: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ime_item_clipboard_header_recent, parent, false);
                int i = R.id.btn_collapse_expand;
                Button btn_collapse_expand = (Button) LifecycleScopes.findChildViewById(view, R.id.btn_collapse_expand);
                if (btn_collapse_expand != null) {
                    i = R.id.tv_recent;
                    TextView tv_recent = (TextView) LifecycleScopes.findChildViewById(view, R.id.tv_recent);
                    if (tv_recent != null) {
                        return new HeaderRecentHolder(this, new ItemBinding((FrameLayout) view, btn_collapse_expand, tv_recent, (byte) 1));
                    }
                }
                Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return null;
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        if (holder instanceof ClipboardTextHolder) {
            ClipboardTextHolder holder2 = (ClipboardTextHolder) holder;
            ClipboardAdapter adapter = holder2.adapter;
            // Null-checks the item before casting it to an entry.
            Object item = getItem(position);
            item.getClass();
            ClipboardTextItem textItem = (ClipboardTextItem) item;
            boolean selectable = this.selectable;
            // Selection is checked against the item at this position, which picks the check or the
            // empty radio icon below.
            boolean contains = CollectionUtils.containsItem(selectedItems, getItem(position));
            ItemClickListener listener = this.listener;
            ErrorRetryBinding binding = holder2.binding;
            TextView textView = (TextView)binding.errorView;

            // Builds a new Drawable for each row so rows do not share one instance. The background
            // is cleared when none is set or it has no constant state.
            Drawable background = null;
            if (adapter.background != null) {
                 Drawable.ConstantState constantState = adapter.background.getConstantState();
                if (constantState != null) {
                    background = constantState.newDrawable();
                }
            }
            textView.setBackground(background);
            textView.setTextColor(adapter.textColor);
            textView.setText(textItem.data.content);
            Typeface typeface = adapter.typeface;
            // With no typeface set, the layout's own typeface stays in place.
            if (typeface != null) textView.setTypeface(typeface);

            // The listener captures the position, the entry and the current selectable flag when
            // the row is bound, so a row bound earlier keeps the values it had then.
            holder2.itemView.setOnClickListener(new SelectionClickListener(selectable, adapter, position, textItem, listener, (byte) 1));
            ImageView imageView = (ImageView)binding.loadingView;
            // The indicator is shown only in selectable mode; the check icon means selected and
            // the empty radio icon means not selected.
            imageView.setVisibility(selectable ? View.VISIBLE : View.GONE);
            imageView.setImageResource(contains ? R.drawable.ime_ic_baseline_check_circle_24 : R.drawable.ic_baseline_radio_button_unchecked_24);
        } else {
            boolean selectable;
            if (holder instanceof ClipboardImageHolder) {
                ClipboardImageHolder holder2 = (ClipboardImageHolder) holder;
                ClipboardAdapter adapter = holder2.adapter;
                Object item = getItem(position);
                item.getClass();
                // Image entries share the ClipboardTextItem type, and their data.uri feeds the
                // image load.
                ClipboardTextItem imageItem = (ClipboardTextItem) item;
                selectable = this.selectable;
                boolean contains = CollectionUtils.containsItem(selectedItems, getItem(position));
                ItemClickListener listener = this.listener;
                ErrorRetryBinding binding = holder2.binding;
                CardView cardView = (CardView)binding.retryView;
                ImageView imageView = (ImageView)binding.errorView;

                Drawable background = null;
                if (adapter.background != null) {
                    Drawable.ConstantState constantState = adapter.background.getConstantState();
                    if (constantState != null) {
                        background = constantState.newDrawable();
                    }
                }
                cardView.setBackground(background);
                // Glide loads the URI into the image view and shows an outline image icon if the
                // load fails.
                Glide.with(imageView).load(imageItem.data.uri).error(R.drawable.ic_outline_image_24).into(imageView);

                holder2.itemView.setOnClickListener(new SelectionClickListener(selectable, adapter, position, imageItem, listener, (byte) 0));
                ImageView loadingView = (ImageView)binding.loadingView;
                loadingView.setVisibility(selectable ? View.VISIBLE : View.GONE);
                loadingView.setImageResource(contains ? R.drawable.ime_ic_baseline_check_circle_24 : R.drawable.ic_baseline_radio_button_unchecked_24);
            } else if (holder instanceof HeaderPinHolder) {
                HeaderPinHolder holder2 = (HeaderPinHolder) holder;
                Object item = getItem(position);
                item.getClass();
                PinnedHeaderItem headerItem = (PinnedHeaderItem) item;
                ViewGroup.LayoutParams layoutParams = holder2.itemView.getLayoutParams();
                layoutParams.getClass();
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                TextView textView = (TextView)holder2.binding.textView;
                ClipboardAdapter adapter = holder2.adapter;
                textView.setTextColor(adapter.headerColor);
                Typeface typeface = adapter.boldTypeface;
                // Falls back to the regular typeface when no bold one is set.
                if (typeface == null) {
                    typeface = adapter.typeface;
                }
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }
            } else if (holder instanceof HeaderRecentHolder) {
                HeaderRecentHolder holder2 = (HeaderRecentHolder) holder;
                Object item = getItem(position);
                item.getClass();
                RecentHeaderItem headerItem = (RecentHeaderItem) item;
                ItemClickListener listener = this.listener;
                ViewGroup.LayoutParams layoutParams = holder2.itemView.getLayoutParams();
                layoutParams.getClass();
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                ItemBinding binding = holder2.binding;
                Button button = (Button)binding.button;
                ClipboardAdapter adapter = holder2.adapter;
                int color = adapter.headerColor;
                // The label follows the header's expanded flag: collapse when expanded, show more
                // when not.
                button.setText(headerItem.expanded ? R.string.ime_collapse : R.string.ime_show_more);
                // The click is forwarded through TaggedLambda with the listener and this header
                // item.
                button.setOnClickListener(new TaggedClickListener(new TaggedLambda(listener, headerItem, (byte) 5)));
                Typeface typeface = adapter.typeface;
                Typeface boldTypeface = adapter.boldTypeface;
                button.setTextColor(color);
                // The button and the label both prefer bold and fall back to regular.
                Typeface usedTypeface = boldTypeface != null ? boldTypeface : typeface;
                if (usedTypeface != null) button.setTypeface(usedTypeface);
                TextView textView = (TextView)binding.textView;
                textView.setTextColor(color);
                if (boldTypeface != null) typeface = boldTypeface;
                if (typeface != null) textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Counts only ClipboardTextItem entries, so header rows are excluded; a list with two headers
     * and five entries gives 5.
     */
    public final int countItems() {
        List list = differ.getCurrentList();
        list.getClass();
        if (list.isEmpty()) return 0;
        int count = 0;
        for (Object entry : list) {
            if (entry instanceof ClipboardTextItem) {
                count++;
                // A count that goes negative means the int counter overflowed, which is reported
                // through CollectionUtils2.
                if (count < 0) {
                    CollectionUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    /**
     * Adds the entry if absent and removes it if present, so calling this twice restores the
     * earlier selection.
     */
    public final void toggleSelection(int position, ClipboardTextItem textItem) {
        ArrayList items = selectedItems;
        if (items.contains(textItem)) items.remove(textItem);
        else items.add(textItem);
        // Refreshes the entry's current row, falling back to the given position when the entry is
        // no longer in the list.
        int current = differ.getCurrentList().indexOf(textItem);
        notifyItemChanged(current >= 0 ? current : position);
        ItemClickListener listener = this.listener;
        if (listener != null) {
            // Reports the selected count and the entry count from countItems, for example 2 of 7.
            listener.onSelectionCountChanged(items.size(), countItems());
        }
    }
}
