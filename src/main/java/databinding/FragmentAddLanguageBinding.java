/*
 * Inflates the add-language fragment into an optional parent and resolves its settings toolbar and
 * language list by id once. Inflation always passes false for attaching; when attachment is asked
 * for, it is done by an explicit addView afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_add_language: the top bar over the languages list.
 */
public final class FragmentAddLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutSettingToolbarBinding toolbar;
    public final RecyclerView rvLanguages;

    private FragmentAddLanguageBinding(LinearLayout root) {
        this.rootView = root;
        this.toolbar = LayoutSettingToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.rvLanguages = root.findViewById(R.id.rvLanguages);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root take LayoutParams from the layout's
        // layout_ attributes; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_add_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAddLanguageBinding((LinearLayout) root);
    }
}
