/*
 * Registers a callback across a Binder connection by writing the callback's binder into a parcel
 * and sending it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderProxy extends BinderProxy2 implements RemoteInterface {
   @Override
   public final void setCallback(RemoteCallback callback) {
      Parcel data = obtainData();
      ParcelUtils.writeBinder(data, callback);
      sendTransaction(data, 1);
   }

   public BinderProxy(IBinder binder, String descriptor, byte type) {
      super(binder, descriptor, type);
   }
}
