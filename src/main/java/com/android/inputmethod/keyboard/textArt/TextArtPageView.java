/*
 * Displays the text-art items of a category in a grid whose column count comes from an integer
 * resource. The item background and text color come from the current custom theme when it defines
 * them. Otherwise they come from styled attributes 10 and 11. The constructor resolves these
 * values, and onFinishInflate builds the adapter and grid from them. setCategory and
 * setTextArtListener both depend on that adapter existing.
 */
package com.android.inputmethod.keyboard.textArt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Iterator;
import java.util.List;

import unnamed.AppComponent;
import unnamed.CollectionUtils2;
import unnamed.EntryPoints;
import unnamed.KeyboardStyleableAttrs;
import unnamed.SpacingItemDecoration;
import unnamed.TextArtCategoryAdapter;
import unnamed.KeyboardTheme;
import unnamed.ThemeEntryPoint;
import unnamed.ThemeResolver;
import unnamed.CustomKeyboardTheme;
import unnamed.PagerListener;

public final class TextArtPageView extends FrameLayout {

    /**
     * Read once at construction, so a theme change does not affect an existing view.
     */
    public final KeyboardTheme themeConfig;
    public final Drawable itemBackground;
    public final int itemTextColor;
    public TextArtCategoryAdapter textArtAdapter;
    /**
     * The default of 2 is overwritten at the end of the constructor by the text_art_column
     * resource, before onFinishInflate reads it.
     */
    public int columnCount = 2;

    public TextArtPageView(final Context context, final AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so the given attrs are used.
        this(context, attrs, 4);
    }

    public TextArtPageView(Context context) {
        // Mask 6 has bit 2 set, so attrs are treated as null, which they already are here.
        this(context, null, 6);
    }

    /**
     * Only bit 2 of defaultsMask is tested here, and when it is set, attrs is discarded in both
     * the super call and the styled attribute lookup.
     */
    public TextArtPageView(final Context context, final AttributeSet attrs, final int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, R.attr.textArtKeyboardViewStyle, R.style.TextArtKeyboardView_LXX_Light);
        Integer color = null;
        themeConfig = ((AppComponent) (ThemeEntryPoint) EntryPoints.get(context, ThemeEntryPoint.class)).themeHolder().getCurrentTheme();
        TypedArray styledAttributes = context.obtainStyledAttributes((defaultsMask & 2) != 0 ? null : attrs, KeyboardStyleableAttrs.textArtKeyboardView, R.attr.textArtKeyboardViewStyle, R.style.TextArtKeyboardView_LXX_Light);
        styledAttributes.getClass();
        // The lookup key is a prefix plus "." plus the theme name. For example, a theme named Dark
        // gives "TextArtKeyboardView.Dark". The loop stops at the first non-null drawable.
        List list = CollectionUtils2.listOf("TextArtKeyboardView");
        KeyboardTheme theme = themeConfig;
        Drawable drawable;
        // A themed keyboard may override the item background; otherwise use the styled attribute
        if (theme instanceof CustomKeyboardTheme) {
            ThemeResolver themeResource = ((CustomKeyboardTheme) theme).themeResolver;
            String styleName = themeResource.getThemeName();
            Iterator iterator = list.iterator();
            drawable = null;
            while (iterator.hasNext()) {
                String key = (String) iterator.next() + "." + styleName;
                Context viewContext = getContext();
                viewContext.getClass();
                drawable = themeResource.getDrawable(viewContext, key, "itemTextArtBackground");
                if (drawable != null) {
                    break;
                }
            }
            if (drawable == null) {
                // getClass() turns a missing attribute drawable into an immediate
                // NullPointerException.
                drawable = styledAttributes.getDrawable(10);
                drawable.getClass();
            }
        } else {
            drawable = styledAttributes.getDrawable(10);
            drawable.getClass();
        }
        itemBackground = drawable;

        List list2 = CollectionUtils2.listOf("TextArtKeyboardView");
        theme = themeConfig;
        int textColor;
        if (theme instanceof CustomKeyboardTheme) {
            ThemeResolver themeResource = ((CustomKeyboardTheme) theme).themeResolver;
            String styleName = themeResource.getThemeName();
            Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                // Same lookup as for the background, here stopping at the first non-null color.
                color = themeResource.getColor((String) iterator.next() + "." + styleName, "itemTextArtColor");
                if (color != null) {
                    break;
                }
            }
            if (color != null) {
                textColor = color;
            } else {
                // If the attribute is absent, the default of 0 makes the text fully transparent.
                textColor = styledAttributes.getColor(11, 0);
            }
        } else {
            textColor = styledAttributes.getColor(11, 0);
        }
        itemTextColor = textColor;

        // Recycled only after both the drawable and the color have been read from it.
        styledAttributes.recycle();

        columnCount = getResources().getInteger(R.integer.text_art_column);
    }

    private final int getSpanCount() {
        return columnCount;
    }

    private final int getSpacing() {
        Resources resources = getContext().getResources();
        // 6 dp in pixels. For example, 320 dpi gives a scale of 2.0, which is 12 px.
        return (int) (6 * (resources.getDisplayMetrics().densityDpi / 160f));
    }

    public final TextArtCategoryAdapter getAdapter() {
        return textArtAdapter;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View findViewById = findViewById(R.id.recyclerView);
        findViewById.getClass();
        RecyclerView recyclerView = (RecyclerView) findViewById;
        textArtAdapter = new TextArtCategoryAdapter(itemTextColor, itemBackground);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(getSpanCount(), getSpacing()));
        recyclerView.setAdapter(textArtAdapter);
        recyclerView.setItemAnimator(null);
    }

    /**
     * Called before inflation finishes, adapter.getClass() throws because the adapter is still
     * null.
     */
    public final void setCategory(TextArtCategory textArtCategory) {
        textArtCategory.getClass();
        TextArtCategoryAdapter adapter = this.textArtAdapter;
        adapter.getClass();
        List list = textArtCategory.getItems();
        adapter.submitList(list);
        boolean isEmpty = list.isEmpty();
        findViewById(R.id.tvEmpty).setVisibility(isEmpty ? VISIBLE : GONE);
        findViewById(R.id.recyclerView).setVisibility(isEmpty ? GONE : VISIBLE);
    }

    /**
     * If the adapter does not exist yet, the listener is dropped and is not applied later.
     */
    public final void setTextArtListener(PagerListener textArtListener) {
        TextArtCategoryAdapter adapter = this.textArtAdapter;
        if (adapter != null) {
            adapter.listener = textArtListener;
        }
    }
}
