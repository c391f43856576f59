/*
 * Turns pinch gestures into crop-view zoom by passing each step's scale factor and focal point to
 * postScale.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public final GestureCropImageView cropView;

   public CropScaleListener(GestureCropImageView view) {
      this.cropView = view;
   }

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      this.cropView.postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
      // Returning true marks the step as handled, so the next factor is measured from this step
      // instead of accumulating.
      return true;
   }
}
