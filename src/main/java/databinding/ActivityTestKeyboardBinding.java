/*
 * Inflates the keyboard test screen without a parent and resolves its back-toolbar include and its
 * recycler view once. The toolbar is bound by the nested LayoutToolbarBackBinding, which is built
 * directly from the found view rather than through a bind method, and then finds the back image
 * and title inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/activity_test_keyboard; its toolbar is layout/layout_toolbar_back.
 */
public final class ActivityTestKeyboardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutToolbarBackBinding toolbar;
    public final RecyclerView recyclerView;

    private ActivityTestKeyboardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById's generic result is inferred as LinearLayout here, so a toolbar view of
        // another type throws ClassCastException at this call.
        this.toolbar = new LayoutToolbarBackBinding(rootView.findViewById(R.id.toolbar));
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestKeyboardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_test_keyboard, null, false);
        return new ActivityTestKeyboardBinding((LinearLayout) root);
    }

    /** View binding of layout/layout_toolbar_back. */
    public static final class LayoutToolbarBackBinding implements ViewBinding {
        public final LinearLayout rootView;
        public final ImageView back;
        public final TextView title;

        LayoutToolbarBackBinding(LinearLayout rootView) {
            this.rootView = rootView;
            // back and title are searched only inside the toolbar's subtree, so views with the
            // same ids elsewhere on the screen are not picked up.
            this.back = rootView.findViewById(R.id.back);
            this.title = rootView.findViewById(R.id.title);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
