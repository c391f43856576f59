// Stand-in for the Giphy SDK's GPHVideoControls (GIF service, not served): a plain view that shows nothing.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoControls extends FrameLayout {
    public GPHVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
