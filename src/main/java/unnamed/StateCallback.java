/*
 * Binder callback interface for lifecycle notices (ready, start, stop, destroy) and payload
 * events.
 */
package unnamed;

import android.os.IInterface;

public interface StateCallback extends IInterface {
   void onDestroy();

   void onReady();

   void onStart();

   void onEvent(EventPayload event);

   void onStop();
}
