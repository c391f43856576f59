/*
 * Client-side proxy that sends one service request through a remote binder, writing the broker's
 * interface token first.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final void requestService(GmsCallbacks gmsCallbacks, ServiceOptions serviceOptions) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();
         try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(gmsCallbacks);
            // The 1 written before the options marks them as present, following the usual layout
            // for a parcelable argument.
            data.writeInt(1);
            ParcelUtils.writeParcelable(serviceOptions, data, 0);
            // Flags 0 make the call synchronous, and readException then rethrows any exception the
            // remote side recorded in the reply.
            this.remote.transact(46, data, reply, 0);
            reply.readException();
         } finally {
            // Both parcels are recycled on every path, including a failed transact.
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
