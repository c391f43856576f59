package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root view of the merged bindings' last layout kind (ErrorRetryBinding.getRoot). */
public class RootLayoutView extends FrameLayout {
    public RootLayoutView(Context context) {
        super(context);
    }

    public RootLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
