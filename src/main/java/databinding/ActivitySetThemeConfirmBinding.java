/*
 * Inflates the theme confirmation screen without a parent and resolves, once in the constructor,
 * its app bar include and its apply and cancel buttons into final fields. The app bar is bound
 * through LayoutAppBarBinding, which looks up the bar's own children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/activity_set_theme_confirm.
 */
public final class ActivitySetThemeConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding layoutAppBar;
    public final Button btnApply;
    public final Button btnCancel;

    private ActivitySetThemeConfirmBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A missing include would reach bind as null and fail when LayoutAppBarBinding searches
        // inside it.
        this.layoutAppBar = LayoutAppBarBinding.bind(rootView.findViewById(R.id.layout_app_bar));
        this.btnApply = rootView.findViewById(R.id.btn_apply);
        this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySetThemeConfirmBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_set_theme_confirm, null, false);
        return new ActivitySetThemeConfirmBinding((LinearLayout) root);
    }
}
