// Stand-in for the Giphy SDK's GifView (GIF service, not served): a plain view that shows nothing.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GifView extends FrameLayout {
    /** The view's request-listener registry (the SDK's own field, read by ContinuationTask body 5). */
    public final unnamed.GifListenerRegistry P = new unnamed.GifListenerRegistry();

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A tap on the GIF, handled as the view's own click. */
    public void handleClick(boolean userInitiated) {
        performClick();
    }
}
