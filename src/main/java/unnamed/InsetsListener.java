package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listeners, picked by kind. Kind 1 (TaggedLambda 17, the DIY preview's navigation
 * bar): the view takes the height of the navigation bars' bottom inset.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final byte kind;

    public InsetsListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setLayoutParams(params);
        return insets;
    }
}
