/*
 * Client-side binder proxy that turns each BundleService call into one transaction. Every method
 * gets a data parcel from obtainData and writes its arguments in a fixed order, which the
 * receiving side must read in the same order. It sends the parcel through transact with a
 * method-specific code, then reads the reply and recycles it. Bundle results are decoded with
 * ParcelHelper.readParcelable, and submitCode reads a plain int.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleServiceProxy extends BinderProxy2 implements BundleService {

  @Override
  public final Bundle exchangeBundle(String str, Bundle bundle, String str2) throws RemoteException {
    Parcel data = obtainData();
    // The leading 9 is a constant. exchangeBundle and sendBundleAsync write identical data and
    // differ only in transaction code, 12 versus 902.
    data.writeInt(9);
    data.writeString(str);
    data.writeString(str2);
    // The 1 marks the following Bundle as present. Because writeToParcel is called directly, a
    // null bundle throws NullPointerException before anything is sent.
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
    Parcel reply = transact(data, 12);
    Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply);
    reply.recycle();
    return bundle2;
  }

  @Override
  public final Bundle fetchBundle(String str, String str2, String str3) throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(3);
    data.writeString(str);
    data.writeString(str2);
    data.writeString(str3);
    // This trailing null string is the only data difference from queryBundle. That method writes
    // the same 3 and three strings but uses code 4 instead of 3.
    data.writeString(null);
    Parcel reply = transact(data, 3);
    Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply);
    reply.recycle();
    return bundle;
  }

  @Override
  public final int submitCode(int code, String name, String origin, Bundle bundle) throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(code);
    data.writeString(name);
    data.writeString(origin);
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
    Parcel reply = transact(data, 10);
    // Unlike the other methods, the reply holds a raw int, which is returned as is.
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }

  @Override
  public final Bundle requestBundle(int flags, String origin, String packageName, String tag, Bundle extras) throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(flags);
    data.writeString(origin);
    data.writeString(packageName);
    data.writeString(tag);
    // A null string sits between tag and the extras marker, so the receiver reads five values
    // before the Bundle.
    data.writeString(null);
    data.writeInt(1);
    extras.writeToParcel(data, 0);
    Parcel reply = transact(data, 8);
    Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply);
    reply.recycle();
    return bundle;
  }

  @Override
  public final Bundle queryBundle(String str, String str2, String str3) throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(3);
    data.writeString(str);
    data.writeString(str2);
    data.writeString(str3);
    Parcel reply = transact(data, 4);
    Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply);
    reply.recycle();
    return bundle;
  }

  @Override
  public final Bundle sendBundleCode(int key, String str1, String str2, String str3, Bundle bundle1) throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(key);
    data.writeString(str1);
    data.writeString(str2);
    data.writeString(str3);
    data.writeInt(1);
    bundle1.writeToParcel(data, 0);
    Parcel reply = transact(data, 11);
    Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply);
    reply.recycle();
    return bundle2;
  }

  @Override
  public final Bundle exchangeTwoBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(i);
    data.writeString(str);
    data.writeString(str2);
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
    // Each Bundle gets its own presence marker. Both bundles must be non-null, and their order
    // fixes which one the receiver reads first.
    data.writeInt(1);
    bundle2.writeToParcel(data, 0);
    Parcel reply = transact(data, 901);
    Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(reply);
    reply.recycle();
    return bundle3;
  }

  @Override
  public final Bundle sendBundleAsync(String str, Bundle bundle, String str2) throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(9);
    data.writeString(str);
    data.writeString(str2);
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
    Parcel reply = transact(data, 902);
    Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply);
    reply.recycle();
    return bundle2;
  }

  /**
   * The binder, descriptor and byte pass unchanged to BinderProxy2, whose obtainData and transact
   * every method relies on.
   */
  public BundleServiceProxy(IBinder binder, String descriptor, byte b) {
    super(binder, descriptor, b);
  }
}
