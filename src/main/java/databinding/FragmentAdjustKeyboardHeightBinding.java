/*
 * Inflates the keyboard height fragment into an optional parent and resolves, once in the
 * constructor, the settings toolbar, the scale label, the height seek bar, the reset button and
 * the demo keyboard view. The toolbar is bound through LayoutSettingToolbarBinding; the rest are
 * plain findViewById results, each null if the layout lacks its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.demoKeyboard.DemoKeyboardWithTagView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_adjust_keyboard_height: the top bar, the scale, its seek bar,
 * reset and the demo keyboard.
 */
public final class FragmentAdjustKeyboardHeightBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutSettingToolbarBinding toolbar;
    public final TextView tvScale;
    public final SeekBar sbHeight;
    public final Button btnReset;
    public final DemoKeyboardWithTagView demoKeyboard;

    private FragmentAdjustKeyboardHeightBinding(LinearLayout root) {
        this.rootView = root;
        this.toolbar = LayoutSettingToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.tvScale = root.findViewById(R.id.tvScale);
        this.sbHeight = root.findViewById(R.id.sbHeight);
        this.btnReset = root.findViewById(R.id.btnReset);
        this.demoKeyboard = root.findViewById(R.id.demoKeyboard);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAdjustKeyboardHeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_adjust_keyboard_height, parent, false);
        // Attaching is a separate addView after inflation, so the returned binding's root is the
        // inflated view and not parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAdjustKeyboardHeightBinding((LinearLayout) root);
    }
}
