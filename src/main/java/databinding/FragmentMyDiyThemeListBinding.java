/*
 * Inflates the DIY theme list screen without a parent and resolves its toolbar include, theme
 * list, create button and create-theme include once, in the constructor. Both includes are wrapped
 * in their own bindings, which search only inside their subtrees.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_my_diy_theme_list.
 */
public final class FragmentMyDiyThemeListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding layoutToolbar;
    public final RecyclerView rvMyTheme;
    public final Button btnCreateTheme;
    public final LayoutButtonCreateThemeBinding layoutButtonCreateTheme;

    private FragmentMyDiyThemeListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutToolbar = LayoutAppBarBinding.bind(rootView.findViewById(R.id.layout_toolbar));
        this.rvMyTheme = rootView.findViewById(R.id.rv_my_theme);
        // This lookup covers the whole tree and returns the first match in tree order, so if
        // btn_create_theme exists only inside the include, this field and the include binding's
        // btnCreateTheme point at one button.
        this.btnCreateTheme = rootView.findViewById(R.id.btn_create_theme);
        this.layoutButtonCreateTheme = LayoutButtonCreateThemeBinding.bind(rootView.findViewById(R.id.layout_button_create_theme));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyDiyThemeListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_my_diy_theme_list, null, false);
        return new FragmentMyDiyThemeListBinding((LinearLayout) root);
    }
}
