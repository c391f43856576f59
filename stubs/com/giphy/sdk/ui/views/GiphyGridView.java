// Stand-in for the Giphy SDK's GiphyGridView (GIF service, not served): an empty grid; setting
// content reports no results to the callback.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.giphy.sdk.ui.pagination.GPHContent;

public class GiphyGridView extends FrameLayout {
    private GPHGridCallback callback;
    private GPHContent content;

    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(GPHGridCallback callback) {
        this.callback = callback;
    }

    public GPHGridCallback getCallback() {
        return callback;
    }

    public void setContent(GPHContent content) {
        this.content = content;
        if (callback != null) {
            callback.contentDidUpdate(0);
        }
    }

    public GPHContent getContent() {
        return content;
    }
}
