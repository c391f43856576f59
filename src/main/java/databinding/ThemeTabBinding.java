/*
 * Inflates the theme tab fragment and resolves, once in the constructor, its app bar, theme pager,
 * pager indicator, recycler view and create-theme include. The two includes are wrapped in
 * LayoutAppBarBinding and LayoutButtonCreateThemeBinding, which search only inside their own
 * subtrees; attachment to parent is left to LayoutInflater through attachToParent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.keyscafe.ui.main.theme.PagerIndicator;
import com.dalriro.keyboard.keyscafe.ui.main.theme.ThemePager;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_theme_tab.
 */
public final class ThemeTabBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding toolbar;
    public final ThemePager themePager;
    public final PagerIndicator navigator;
    public final RecyclerView recyclerView;
    public final LayoutButtonCreateThemeBinding layoutButtonCreateTheme;

    private ThemeTabBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = LayoutAppBarBinding.bind(rootView.findViewById(R.id.app_bar));
        this.themePager = rootView.findViewById(R.id.theme_pager);
        // The indicator and the pager are found independently, and this binding does not connect
        // one to the other.
        this.navigator = rootView.findViewById(R.id.navigator);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.layoutButtonCreateTheme = LayoutButtonCreateThemeBinding.bind(rootView.findViewById(R.id.layout_button_create_theme));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ThemeTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_theme_tab, parent, attachToParent);
        return new ThemeTabBinding((LinearLayout) root);
    }
}
