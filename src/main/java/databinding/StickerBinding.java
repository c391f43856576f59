/*
 * Inflates the sticker fragment and resolves its app bar include, tab layout and ViewPager2 once,
 * in the constructor. Unlike the fragment bindings that call addView themselves, this one leaves
 * attachment to LayoutInflater through the attachToParent flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/fragment_sticker.
 */
public final class StickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private StickerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = LayoutAppBarBinding.bind(rootView.findViewById(R.id.app_bar));
        // The tabs and the pages are separate lookups, and this binding does not link them.
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sticker, parent, attachToParent);
        return new StickerBinding((LinearLayout) root);
    }
}
