/*
 * Relays a background-state change to app holders: under ContextHolder.LOCK it visits every
 * enabled holder and logs; only when the change is to the foreground does it call onForeground on
 * the deferred service of each listener's app.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppBackgroundNotifier implements BackgroundStateListener {
   public static final AtomicReference pendingAppRef = new AtomicReference<>();

   @Override
   public final void onBackgroundStateChanged(boolean background) {
      synchronized (ContextHolder.LOCK) {
         // Iterates a copy of the map's values, so the map can change during callbacks without
         // disturbing this loop.
         for (ContextHolder holder : new ArrayList<>(ContextHolder.INSTANCES.values())) {
            if (holder.enabled.get()) {
               Log.d("FirebaseApp", "Notifying background state change listeners.");
               for (BackgroundListener listener : (CopyOnWriteArrayList<BackgroundListener>) holder.listeners) {
                  ContextHolder app = listener.app;
                  if (!background) {
                     ((ForegroundHandler) app.deferredService.get()).onForeground();
                  }
               }
            }
         }
      }
   }
}
