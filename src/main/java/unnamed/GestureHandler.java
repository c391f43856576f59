/*
 * Routes gesture callbacks to one of two views, picked by mode. With mode 0 the view is a
 * GestureCropImageView: a double tap posts a runnable built from its current scale, the scale
 * change and the tap point, and scroll distances are passed to it negated. With any other mode the
 * view is a SuggestionStripView, and only upward drags are handed to it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final byte mode;
    public final View view;

    public GestureHandler(View view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) this.view;
                float doubleTapTargetScale = gestureCropImageView.getDoubleTapTargetScale();
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Clamp the target scale to the view's maximum scale.
                float targetScale = doubleTapTargetScale > gestureCropImageView.getMaxScale() ? gestureCropImageView.getMaxScale() : doubleTapTargetScale;
                float currentScale = gestureCropImageView.getCurrentScale();
                // The runnable is stored in c0 and then posted. Example: current scale 1.0 and a
                // target of 3.0 with max 5.0 give a delta of 2.0, while a target of 6.0 is clamped
                // to 5.0 and gives 4.0.
                gestureCropImageView.post(gestureCropImageView.c0 = new f41(gestureCropImageView, currentScale, targetScale - currentScale, x, y));
                return super.onDoubleTap(motionEvent);
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        switch (this.mode) {
            case 0:
                ((GestureCropImageView) this.view).d(-distanceX, -distanceY);
                return true;
            default:
                SuggestionStripView suggestionStripView = (SuggestionStripView) this.view;
                float y = moveEvent.getY() - downEvent.getY();
                // Handled only when the last step moved up (distanceY > 0) and the whole drag from
                // the down event points up. A down at 100 and a current y of 60 with a step of 5
                // passes; any downward motion returns false and leaves the event unconsumed.
                if (distanceY <= 0.0f || y >= 0.0f) {
                    return false;
                }
                return suggestionStripView.b();
        }
    }
}
