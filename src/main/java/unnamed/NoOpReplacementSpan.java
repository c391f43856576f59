/*
 * ReplacementSpan whose draw paints nothing, so text covered by the span does not appear on the
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class NoOpReplacementSpan extends ReplacementSpan {
  @Override public final int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    throw null;
  }

  @Override public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, Paint paint) {
    /* nop */
  }
}
