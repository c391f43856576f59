/*
 * Receives touch events and a release signal, and exposes its state and configuration as JSON.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface GestureListener {
    void onRelease();
    JSONObject getJsonState();
    JSONObject getJsonConfig();
    void onTouch(MotionEvent event);
}
