/*
 * Holds the text-art panel's views as fields so callers reach each one without a lookup. The
 * constructor only stores the references it is given and neither inflates nor checks them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** The text-art panel's views (layout_text_art_keyboard), found by TextArtKeyboardView. */
public final class KeyboardBinding {
    public final View root;
    public final ImageButton btnAlphabetKeyboard;
    public final ImageView btnDelete;
    public final View dividerTabEnd;
    public final View dividerTabStart;
    public final FrameLayout flStatus;
    public final LinearLayout lnBottomBar;
    public final ProgressBar pbLoading;
    public final RecyclerView rvCategories;
    public final TextView tvMessage;
    public final ViewPager2 viewPager;

    /**
     * Arguments come in field order. The root and both dividers are plain Views, so swapping any
     * two of them still compiles but wires a field to the wrong view.
     */
    public KeyboardBinding(View root, ImageButton btnAlphabetKeyboard, ImageView btnDelete, View dividerTabEnd,
            View dividerTabStart, FrameLayout flStatus, LinearLayout lnBottomBar, ProgressBar pbLoading,
            RecyclerView rvCategories, TextView tvMessage, ViewPager2 viewPager) {
        this.root = root;
        this.btnAlphabetKeyboard = btnAlphabetKeyboard;
        this.btnDelete = btnDelete;
        this.dividerTabEnd = dividerTabEnd;
        this.dividerTabStart = dividerTabStart;
        this.flStatus = flStatus;
        this.lnBottomBar = lnBottomBar;
        this.pbLoading = pbLoading;
        this.rvCategories = rvCategories;
        this.tvMessage = tvMessage;
        this.viewPager = viewPager;
    }
}
