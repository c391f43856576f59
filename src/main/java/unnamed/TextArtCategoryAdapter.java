/*
 * Grid adapter for text art categories. It inflates one frame layout per item, binds each item's
 * content text with the configured color, optionally gives each cell its own copy of a placeholder
 * background, and attaches a click listener per item. Item identity and change checks come from
 * TextArtItemDiff.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * Adapter for displaying text art categories in a grid.
 */
public final class TextArtCategoryAdapter extends BaseListAdapter {
    public PagerListener listener;
    public final Drawable placeholder;
    public final int textColor;

    /**
     * The first argument is the text color, the second an optional placeholder background.
     */
    public TextArtCategoryAdapter(int i, Drawable drawable) {
        super(new TextArtItemDiff());
        this.placeholder = drawable;
        this.textColor = i;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        TextArtViewHolder holder = (TextArtViewHolder) viewHolder;
        Object categoryItem = getItem(position);
        // Calling getClass() fails with a NullPointerException on a null item instead of binding
        // an empty row.
        categoryItem.getClass();
        TextArtCategory.Item category = (TextArtCategory.Item) categoryItem;

        ThreeViewBinding binding = holder.binding;
        // Color and placeholder are read from the adapter stored in the holder, not from this.
        TextArtCategoryAdapter adapter = holder.adapter;

        TextView categoryText = (TextView) binding.thirdView;
        categoryText.setText(category.getContent());
        categoryText.setTextColor(adapter.textColor);

        Drawable placeholder = adapter.placeholder;
        // A null placeholder leaves the existing background untouched, which on a recycled view is
        // whatever it last had.
        if (placeholder != null) {
            FrameLayout container = (FrameLayout) binding.secondView;
            Drawable.ConstantState constantState = placeholder.getConstantState();
            // Each cell gets a new Drawable from the constant state, so cells don't share one
            // instance's bounds or callback. A null constant state clears the background.
            Drawable drawable = constantState != null ? constantState.newDrawable() : null;
            container.setBackground(drawable);
        }

        holder.itemView.setOnClickListener(new SelectorClickListener(adapter, category, (byte) 2));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent is not attached here because the RecyclerView attaches item views itself. The
        // layout's root must be a FrameLayout for the cast below.
        View view = inflater.inflate(R.layout.item_text_art, parent, false);
        FrameLayout container = (FrameLayout) view;
        TextView textView = (TextView) LifecycleScopes.findChildViewById(view, R.id.textView);
        // Missing textView reports the resource name and returns null instead of a holder.
        if (textView == null) {
            String missingId = view.getResources().getResourceName(R.id.textView);
            Preconditions.fail("Missing required view with ID: ".concat(missingId));
            return null;
        }
        // The root frame is passed twice, so binding.secondView, which onBindViewHolder styles, is
        // the root itself.
        ThreeViewBinding binding = new ThreeViewBinding(container, container, textView, (byte) 2);
        return new TextArtViewHolder(this, binding);
    }
}
