/*
 * Pre-draw listener with two roles chosen by constructor. For a CoordinatorLayout it reports child
 * changes on every pre-draw. For a ViewSizeDeterminer it waits until the view's padded width and
 * height are usable, notifies the pending size listeners, then unregisters the determiner's own
 * listener and clears the queue.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   // 0: target is a CoordinatorLayout, 1: target is a weak reference to a size determiner
   public final byte kind;
   public final Object target;

   public ViewTargetPreDrawListener(CoordinatorLayout layout) {
      this.kind = 0;
      this.target = layout;
   }

   public ViewTargetPreDrawListener(ViewSizeDeterminer determiner) {
      this.kind = 1;
      // Held weakly so this listener does not keep the determiner alive; once it is collected,
      // pre-draws do nothing.
      this.target = new WeakReference(determiner);
   }

   @Override
   public final boolean onPreDraw() {
      byte kind = this.kind;
      int defaultHeight = 0;
      switch(kind) {
      case 0:
         ((CoordinatorLayout)this.target).onChildViewsChanged(0);
         return true;
      default:
         // Level 2 is Log.VERBOSE.
         if(Log.isLoggable("ViewTarget", 2)) {
            StringBuilder message = new StringBuilder();
            message.append("OnGlobalLayoutListener called attachStateListener=");
            message.append(this);
            Log.v("ViewTarget", message.toString());
         }

         ViewSizeDeterminer determiner = (ViewSizeDeterminer)((WeakReference)this.target).get();
         if(determiner != null) {
            ArrayList listeners = determiner.listeners;
            View view = determiner.view;
            if(!listeners.isEmpty()) {
               int paddingLeft = view.getPaddingLeft();
               int horizontalPadding = view.getPaddingRight() + paddingLeft;
               ViewGroup.LayoutParams widthParams = view.getLayoutParams();
               // Missing layout params count as 0 for the requested size.
               int layoutWidth = widthParams != null ? widthParams.width : 0;
               int width = determiner.computeDimension(view.getWidth(), layoutWidth, horizontalPadding);
               int paddingTop = view.getPaddingTop();
               int verticalPadding = view.getPaddingBottom() + paddingTop;
               ViewGroup.LayoutParams heightParams = view.getLayoutParams();
               int layoutHeight = heightParams != null ? heightParams.height : defaultHeight;
               int height = determiner.computeDimension(view.getHeight(), layoutHeight, verticalPadding);
               // Each dimension must be positive or exactly Integer.MIN_VALUE; otherwise listeners
               // stay queued for a later pre-draw.
               if((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                  // Iterates a copy so a listener that adds or removes listeners during
                  // onSizeReady cannot break the loop.
                  Iterator iterator = (new ArrayList(listeners)).iterator();

                  while(iterator.hasNext()) {
                     ((SizeReadyListener)iterator.next()).onSizeReady(width, height);
                  }

                  ViewTreeObserver observer = view.getViewTreeObserver();
                  // Removing from a dead observer throws IllegalStateException, hence the check.
                  if(observer.isAlive()) {
                     observer.removeOnPreDrawListener(determiner.preDrawListener);
                  }

                  // Clearing after notification ensures each queued listener hears the size once.
                  determiner.preDrawListener = null;
                  listeners.clear();
               }
            }
         }

         // Returning true lets this frame draw.
         return true;
      }
   }
}
