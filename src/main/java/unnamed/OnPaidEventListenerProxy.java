/*
 * Binder client proxy that sends paid-event values across the IBinder, using the interface
 * descriptor passed to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OnPaidEventListenerProxy extends BinderProxyBase
        implements PaidEventListener {
    public OnPaidEventListenerProxy(IBinder iBinder) {
        super(iBinder,
                "com.google.android.gms.ads.internal.client.IOnPaidEventListener",
                (byte) 4);
    }

    @Override
    public final boolean readBoolean() {
        // Sends transaction code 2, reads one int from the reply and treats any nonzero value as
        // true before recycling the reply parcel.
        Parcel parcel = transactForReply(obtainParcel(), 2);
        ClassLoader classLoader = ParcelHelpers.classLoader;
        int value = parcel.readInt();
        boolean result = false;
        if (value != 0) {
            result = true;
        }
        parcel.recycle();
        return result;
    }

    @Override
    public final void onPaidEvent(AdValueParcel adValue) {
        Parcel data = obtainParcel();
        ParcelHelpers.writeValue(data, adValue);
        transact(data, 1);
    }
}
