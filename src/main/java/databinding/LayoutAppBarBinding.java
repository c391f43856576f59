package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/layout_app_bar.
 */
public final class LayoutAppBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Toolbar toolbar;

    private LayoutAppBarBinding(FrameLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutAppBarBinding bind(View root) {
        return new LayoutAppBarBinding((FrameLayout) root, root.findViewById(R.id.toolbar));
    }
}
