package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * Keeps the view visually in place while insets animate, then eases its translation back to zero.
 */
public final class ViewInsetsTranslator extends InsetsCallbackBase {
  public final View view;
  public int startY;
  public int offset;
  public final int[] locationBuffer = new int[2];

  public ViewInsetsTranslator(View view) {
    super(0);
    this.view = view;
  }

  @Override public final void onEnd(InsetsAnimation animation) { view.setTranslationY(0.0F); }

  /**
   * Records the view's screen Y before the insets change.
   */
  @Override public final void onPrepare() {
    View view = this.view;
    int[] location = locationBuffer;
    view.getLocationOnScreen(location);
    startY = location[1];
  }

  @Override public final WindowInsetsState onProgress(WindowInsetsState insets, List runningAnimations) {
    for (InsetsAnimation animation : (List<InsetsAnimation>) runningAnimations) {
      // Only animations whose type mask has bit 8 move the view; others are ignored.
      if ((animation.impl.typeMask() & 8) == 0) continue;
      int i = offset;
      float fraction = animation.impl.fraction();
      LinearInterpolator interpolator = Interpolators.LINEAR;
      // Moves from offset toward 0. For example, offset -300 at fraction 0.25 gives -225.
      float translation = Math.round(fraction * (0 - i)) + i;
      view.setTranslationY(translation);
      break;
    }
    return insets;
  }

  @Override public final KeyData onStart(InsetsAnimation animation, KeyData bounds) {
    View view = this.view;
    int[] location = locationBuffer;
    view.getLocationOnScreen(location);
    int i = location[1];
    // The difference cancels the layout shift, so the view starts where it was.
    view.setTranslationY(offset = startY - i);
    return bounds;
  }
}
