/*
 * Keeps a view visually in place when an IME insets animation moves it, then lets it slide to its
 * new position. onPrepare records the view's screen Y before layout changes, onStart measures
 * again and translates the view back by the difference, onProgress eases that translation toward
 * zero, and onEnd clears it. startY and offset carry state between these calls, so onPrepare must
 * run before onStart.
 */
package unnamed;

import android.view.View;
import android.animation.TimeInterpolator;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public final class ViewInsetsTranslator extends WindowInsetsAnimationCompat.Callback {
  public final View view;
  public int startY;
  public int offset;
  public final int[] locationBuffer = new int[2];

  public ViewInsetsTranslator(View view) {
    super(0);
    this.view = view;
  }

  @Override public final void onEnd(WindowInsetsAnimationCompat animation) { view.setTranslationY(0.0F); }

  @Override public final void onPrepare(WindowInsetsAnimationCompat animation) {
    View view = this.view;
    int[] location = locationBuffer;
    view.getLocationOnScreen(location);
    startY = location[1];
  }

  @Override public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
    for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) runningAnimations) {
      // Bit 8 is the IME inset type; other running animations are ignored, and only the first IME
      // animation is applied.
      if ((animation.getTypeMask() & 8) == 0) continue;
      int i = offset;
      float fraction = animation.getInterpolatedFraction();
      TimeInterpolator interpolator = AnimationUtils.LINEAR_INTERPOLATOR;
      // The translation moves linearly from offset to 0: an offset of 400 at fraction 0.25 gives
      // round(-100) + 400 = 300.
      float translation = Math.round(fraction * (0 - i)) + i;
      view.setTranslationY(translation);
      break;
    }
    return insets;
  }

  @Override public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
    View view = this.view;
    int[] location = locationBuffer;
    view.getLocationOnScreen(location);
    int i = location[1];
    // If the view sat at Y 1200 before layout and sits at 800 after, the offset is 400, which puts
    // it back at its old place.
    view.setTranslationY(offset = startY - i);
    return bounds;
  }
}
