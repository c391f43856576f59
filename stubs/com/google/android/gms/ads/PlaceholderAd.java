// Part of the Google Mobile Ads stand-in: the plain view every stand-in ad shows in place of
// ad content (a solid frame marked "Ad"), and the overlay full-screen ads put over the activity.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    private PlaceholderAd() {
    }

    public static View create(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /**
     * Puts the placeholder over the whole activity and reports it showed (showed, impression); a
     * tap on it closes it, as a user closes a full-screen ad, and reports it dismissed.
     */
    public static View showFullScreen(Activity activity, FullScreenContentCallback callback) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = create(activity);
        view.setClickable(true);
        view.setOnClickListener(v -> {
            content.removeView(v);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        return view;
    }
}
