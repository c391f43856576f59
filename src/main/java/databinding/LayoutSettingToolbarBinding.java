/*
 * Wraps an already-inflated settings toolbar: bind does the lookups of the back image and title
 * itself and passes them in, so the private constructor only stores views. The add-language,
 * keyboard height and settings fragment bindings bind their toolbars through it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/layout_setting_toolbar, a settings fragment's top bar.
 */
public final class LayoutSettingToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;

    private LayoutSettingToolbarBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSettingToolbarBinding bind(View root) {
        // Arguments run left to right, so the LinearLayout cast is checked before either lookup.
        return new LayoutSettingToolbarBinding((LinearLayout) root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle));
    }
}
