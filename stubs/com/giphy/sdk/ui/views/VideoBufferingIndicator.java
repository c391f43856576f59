// Stand-in for the Giphy SDK's VideoBufferingIndicator (GIF service, not served): a plain view that shows nothing.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoBufferingIndicator extends FrameLayout {
    /** Whether the indicator was asked to show (it shows after a short wait). */
    public boolean visible;
    /** The indicator's animation. */
    public final AnimationDrawable colorAnimation = new AnimationDrawable();

    public VideoBufferingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(VideoBufferingIndicator indicator, int value) {
        // Placeholder: its body is in no file.
    }
}
