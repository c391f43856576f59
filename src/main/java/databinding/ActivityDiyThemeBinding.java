/*
 * Inflates the DIY theme screen's layout without a parent and resolves its views by id once, in
 * the constructor, into final fields. The toolbar include gets its own LayoutAppBarBinding, which
 * repeats the lookup inside that subtree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.android.diy.DIYKeyboardView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/activity_diy_theme.
 */
public final class ActivityDiyThemeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding layoutToolbar;
    public final DIYKeyboardView keyboardPreview;
    public final ImageView imvNavBar;

    private ActivityDiyThemeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutToolbar = LayoutAppBarBinding.bind(rootView.findViewById(R.id.layout_toolbar));
        this.keyboardPreview = rootView.findViewById(R.id.keyboard_preview);
        this.imvNavBar = rootView.findViewById(R.id.imv_nav_bar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDiyThemeBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from the layout's own layout_
        // attributes until a container adds it.
        View root = inflater.inflate(R.layout.activity_diy_theme, null, false);
        return new ActivityDiyThemeBinding((LinearLayout) root);
    }
}
