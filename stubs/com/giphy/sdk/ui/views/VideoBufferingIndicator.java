// Stand-in for the Giphy SDK's VideoBufferingIndicator (GIF service, not served): a plain view that shows nothing.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoBufferingIndicator extends FrameLayout {
    public VideoBufferingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
