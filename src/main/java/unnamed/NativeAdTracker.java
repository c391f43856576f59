/*
 * Declares the contract for an object that follows one native ad's views. It covers attaching,
 * detaching and tracking views, recording impressions, clicks, touches and messages, and building
 * JSON signal objects from a view, its asset maps and a scale type. The asset parameters are raw
 * Maps, so the compiler checks neither their key types nor their value types. The interface states
 * no required order of calls.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdTracker {
    void destroy();
    void handleEvent(String event);
    void pauseTracking();
    /**
     * Besides the view and both asset maps, it takes the touch and click listeners to wire up.
     */
    void attachView(View view, Map assets, Map clickableAssets, View.OnTouchListener touchListener, View.OnClickListener clickListener);
    void setListener(NativeAdListener listener);
    void detachView(View view);
    void setClickListener(AdClickListener listener);
    void recordImpression();
    void recordMessage();
    boolean isActive();
    JSONObject buildClickSignals(View view, Map assets, Map clickableAssets, ImageView.ScaleType scaleType);
    void performClick(Bundle extras);
    void handleClick(View clickedView, View rootView, Map assets, Map clickableAssets, boolean userInitiated, ImageView.ScaleType scaleType);
    void trackView(View view);
    JSONObject buildImpressionSignals(View view, Map assets, Map clickableAssets, ImageView.ScaleType scaleType);
    /**
     * Takes the same inputs as handleClick plus an int source.
     */
    void handleClickWithSource(View clickedView, View rootView, Map assets, Map clickableAssets, boolean userInitiated, ImageView.ScaleType scaleType, int source);
    void recordTouch(Bundle extras);
    void setCallback(NativeAdCallback callback);
    void recordView(View view, Map assets, Map clickableAssets, ImageView.ScaleType scaleType);
    void recordCustomClick(View view, Map assets, Map clickableAssets, ImageView.ScaleType scaleType);
    /**
     * Unlike recordImpression, this takes extras and returns a boolean.
     */
    boolean reportImpression(Bundle extras);
    boolean isRecorded();
    void dispatchTouch(View view, MotionEvent event);
    void resume();
    int getState();
}
