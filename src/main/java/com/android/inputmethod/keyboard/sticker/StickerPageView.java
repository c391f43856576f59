/*
 * Shows one sticker category as a four-column grid, or shows the tvEmpty view when the category
 * has no items. The constructor reads the item background from the styled attributes.
 * setKeyboardView then creates the adapter and sets up the grid, and setCategory feeds items into
 * that adapter. setKeyboardView must therefore be called first, because setCategory dereferences
 * stickerAdapter.
 */
package com.android.inputmethod.keyboard.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.List;

import unnamed.KeyboardStyleableAttrs;
import unnamed.SpacingItemDecoration;
import unnamed.StickerAdapter;
import unnamed.StickerKeyboardListener;
import unnamed.TabItem;

public class StickerPageView extends FrameLayout {

    public StickerKeyboardListener keyboardView;
    public StickerAdapter stickerAdapter;
    public final int itemBackgroundRes;

    public StickerPageView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.emojiPalettesViewStyle, R.style.EmojiPalettesView_LXX_Light);

        // If the style does not define the attribute, the light emoji item background is used
        // instead.
        final TypedArray keyboardViewAttr = context.obtainStyledAttributes(attrs,
                KeyboardStyleableAttrs.emojiPalettesView, R.attr.emojiPalettesViewStyle, R.style.EmojiPalettesView_LXX_Light);
        // Index 8 holds the item background drawable
        itemBackgroundRes = keyboardViewAttr.getResourceId(8, R.drawable.emoji_item_background_light);
        // The TypedArray is recycled as soon as its single value has been read.
        keyboardViewAttr.recycle();
    }

    private int getSpacing() {
        Resources resources = getContext().getResources();
        int dpi = resources.getDisplayMetrics().densityDpi;
        // Converts 4 dp to pixels using densityDpi / 160. For example, 480 dpi gives a scale of
        // 3.0, which is 12 px.
        return (int) (4 * (dpi / 160f));
    }

    private int getSpanCount() {
        return 4;
    }

    /**
     * Expects the inflated layout to contain the recyclerView child, and the adapter is built from
     * the listener passed in here.
     */
    public void setKeyboardView(StickerKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        stickerAdapter = new StickerAdapter(this.keyboardView, itemBackgroundRes);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(getSpanCount(), getSpacing()));
        recyclerView.setAdapter(stickerAdapter);
    }

    public StickerAdapter getAdapter() {
        return stickerAdapter;
    }

    public StickerPageView(Context context) {
        this(context, null);
    }

    /**
     * The list is submitted to the adapter, and then the empty text and the grid are toggled so
     * that only one of them is visible.
     */
    public void setCategory(TabItem category) {
        stickerAdapter.category = category;
        List items = category.items;
        stickerAdapter.submitList(items);
        boolean isEmpty = items.isEmpty();
        findViewById(R.id.tvEmpty).setVisibility(isEmpty ? VISIBLE : GONE);
        findViewById(R.id.recyclerView).setVisibility(isEmpty ?  GONE : VISIBLE);
    }
}
