/*
 * Wraps an already-inflated create-theme include: bind casts it to FrameLayout, and the
 * constructor finds the create button inside it once, for the theme tab and DIY theme list
 * bindings that contain it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/layout_button_create_theme.
 */
public final class LayoutButtonCreateThemeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button btnCreateTheme;

    private LayoutButtonCreateThemeBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.btnCreateTheme = rootView.findViewById(R.id.btn_create_theme);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutButtonCreateThemeBinding bind(View view) {
        return new LayoutButtonCreateThemeBinding((FrameLayout) view);
    }
}
