/*
 * Client-side Binder proxy for RemoteSessionService: each call obtains request and reply parcels,
 * writes the interface token and its arguments, runs a blocking transact with its own transaction
 * code, rethrows any exception the service wrote, then decodes an int reply. Codes and argument
 * order must match the receiving stub exactly.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSessionProxy implements RemoteSessionService {
   /**
    * No constructor here sets remote, and every call dereferences it, so it must be assigned
    * first.
    */
   public IBinder remote;

   public final boolean sendRequestWithUri(SessionCallback callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         // writeTypedObject writes a presence marker before the object, so a null uri or extras is
         // sent as absent rather than failing.
         data.writeTypedObject(uri, 0);
         data.writeTypedObject(extras, 0);
         // Flag 0 makes the call two-way, so this thread waits for the reply.
         this.remote.transact(11, data, reply, 0);
         // Must run before reading the result: it throws if the service reported an exception
         // instead of a value.
         reply.readException();
         // Any nonzero int decodes as true.
         return reply.readInt() != 0;
      } finally {
         // Both parcels go back to the pool even when transact or readException throws.
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean isConnected() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
         data.writeLong(0L);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean registerCallback(SessionCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final int sendCommandWithResult(SessionCallback callback, String command, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeString(command);
         data.writeTypedObject(extras, 0);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         // Unlike the boolean calls, the raw int reply is returned undecoded.
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean setMediaUri(SessionCallback callback, Uri uri) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeTypedObject(uri, 0);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
