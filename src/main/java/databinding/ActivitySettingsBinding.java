/*
 * Inflates the settings screen without a parent and binds its app bar include. The include is
 * found and bound in inflate, and the constructor only stores what it is handed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding layoutAppBar;

    private ActivitySettingsBinding(LinearLayout rootView, LayoutAppBarBinding layoutAppBar) {
        this.rootView = rootView;
        this.layoutAppBar = layoutAppBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_settings, null, false);
        // Arguments run left to right, so the LinearLayout cast is checked first, then the include
        // is found and bound.
        return new ActivitySettingsBinding((LinearLayout) root, LayoutAppBarBinding.bind(root.findViewById(R.id.layoutAppBar)));
    }
}
