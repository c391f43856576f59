/*
 * Binder stub for a lite SDK info interface. asInterface returns the local implementation when the
 * binder is in this process, and otherwise a proxy built on the same descriptor. dispatchTransact
 * answers code 1 with the version info and code 2 with the adapter creator binder, writing the
 * no-exception marker first. Any other code returns false, which marks it as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LiteSdkInfoStub extends StubBase implements
    LiteSdkInfo {

  public static LiteSdkInfo asInterface(
      final IBinder iBinder) {
    // A null binder gives null rather than a proxy.
    if (iBinder == null) {
      return null;
    }
    final IInterface queryLocalInterface = iBinder.queryLocalInterface(
        "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    // queryLocalInterface returns an object only for a binder in the same process; a match avoids
    // the proxy.
    if (queryLocalInterface instanceof
        LiteSdkInfo) {
      return (LiteSdkInfo) queryLocalInterface;
    }
    return new RemoteInterfaceProxy(iBinder,
        "com.google.android.gms.ads.internal.client.ILiteSdkInfo",
        (byte) 4);
  }

  @Override
  public final boolean dispatchTransact(final int i, final Parcel parcel,
      final Parcel parcel2) {
    AdapterCreatorBinder adapterCreator = null;
    if (i == 1) {
      final SdkVersionInfo liteSdkVersion = getLiteSdkVersion();
      parcel2.writeNoException();
      ParcelWriter.writeParcelable(parcel2, liteSdkVersion);
    } else if (i == 2) {
      adapterCreator = getAdapterCreator();
      parcel2.writeNoException();
      ParcelWriter.writeStrongBinder(parcel2, adapterCreator);
    } else {
      return false;
    }
    return true;
  }

  public LiteSdkInfoStub(final String str) {
    super(str);
  }

}
