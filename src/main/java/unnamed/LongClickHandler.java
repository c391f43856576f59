/*
 * Handles long clicks for two target kinds chosen by kind: 0 runs a ClickTarget's action, any
 * other value shows a ColorPanelView's hint, and both report the click as consumed.
 */
package unnamed;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class LongClickHandler implements View.OnLongClickListener {
   public final byte kind;
   public final Object target;

   public LongClickHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onLongClick(View view) {
      switch (this.kind) {
         case 0:
            ((ClickTarget) this.target).action.invoke();
            return true;

         default:
            ((ColorPanelView) this.target).showHint();
            return true;
      }
   }
}
