/*
 * Inflates the emoji fragment without a parent and resolves its app bar include and its ViewPager2
 * by id once. EmojiCategoriesObserver later reads contentView to reach the category pages'
 * adapter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_emoji.
 */
public final class FragmentEmojiBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding toolbar;
    public final ViewPager2 contentView;

    private FragmentEmojiBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The field named toolbar holds the app_bar include, bound through LayoutAppBarBinding.
        this.toolbar = LayoutAppBarBinding.bind(rootView.findViewById(R.id.app_bar));
        this.contentView = rootView.findViewById(R.id.content_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEmojiBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_emoji, null, false);
        return new FragmentEmojiBinding((LinearLayout) root);
    }
}
