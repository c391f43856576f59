/*
 * Inflates the home screen's layout without a parent and finds its bottom navigation view by id
 * once, so callers reach it through a final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout/activity_home.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigationView;

    private ActivityHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with this id, and the field then
        // stays null; a root that is not a LinearLayout fails earlier, at the cast in inflate.
        this.bottomNavigationView = rootView.findViewById(R.id.bottom_navigation_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_home, null, false);
        return new ActivityHomeBinding((LinearLayout) root);
    }
}
