/*
 * Inflates the custom input style fragment without a parent and resolves its top bar and main
 * frame once. The top bar is bound by the nested AppBar holder, which is not a ViewBinding and
 * keeps its own root plus the back, title and add views found inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_custom_input_style: the top bar and the styles list's frame.
 */
public final class FragmentCustomInputStyleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBar layoutAppBar;
    public final FrameLayout flMain;

    private FragmentCustomInputStyleBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // AppBar casts the include and then searches it, so a null include fails with
        // NullPointerException and one of another type with ClassCastException.
        this.layoutAppBar = new AppBar(rootView.findViewById(R.id.layoutAppBar));
        this.flMain = rootView.findViewById(R.id.fl_main);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCustomInputStyleBinding inflate(LayoutInflater inflater) {
        return new FragmentCustomInputStyleBinding((LinearLayout) inflater.inflate(R.layout.fragment_custom_input_style, null, false));
    }

    /** The top bar: back, title and add. */
    public static final class AppBar {
        public final LinearLayout root;
        public final ImageView imvBack;
        public final TextView tvTitle;
        public final Button btnAdd;

        AppBar(View root) {
            this.root = (LinearLayout) root;
            // Lookups run on the View parameter, after the cast above has already checked the
            // type.
            this.imvBack = root.findViewById(R.id.imvBack);
            this.tvTitle = root.findViewById(R.id.tvTitle);
            this.btnAdd = root.findViewById(R.id.btnAdd);
        }
    }
}
