/*
 * Client-side binder proxy for a callback-status service. Each method gets a Parcel from
 * BinderProxy2.obtainParcel, writes the callback interface first and then any extra argument, and
 * hands the parcel to sendTransaction with its own transaction code. Writes go in a fixed order
 * that the receiving side must read in the same order. The codes are 1, 3, 4, 5, 6, 7, 8, 9, 11
 * and 13, one per method, so changing a code or the argument order changes which remote call is
 * made or how it is decoded.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceCallbacksProxy extends BinderProxy2 implements StatusCallbackService {
    /**
     * All three arguments go unchanged to BinderProxy2.
     */
    public ServiceCallbacksProxy(IBinder iBinder, String str, byte b) {
        super(iBinder,
                str, b);
    }

    @Override
    public final void addListener(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 1);
    }

    @Override
    public final void removeListener(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 3);
    }

    @Override
    public final void sendRequest(IInterface statusCallback, ParcelableRequest parcelableRequest) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        // The request parcelable follows the callback, so the receiver reads the interface first.
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, parcelableRequest);
        sendTransaction(obtainAndWriteInterfaceToken, 7);
    }

    @Override
    public final void flushCallbacks(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 11);
    }

    @Override
    public final void setCallback(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 13);
    }

    @Override
    public final void pauseUpdates(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 6);
    }

    @Override
    public final void setPriority(IInterface statusCallback, int i) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        // The priority int is written after the callback, matching the read order on the other
        // side.
        obtainAndWriteInterfaceToken.writeInt(i);
        sendTransaction(obtainAndWriteInterfaceToken, 9);
    }

    @Override
    public final void startUpdates(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 4);
    }

    @Override
    public final void clearListeners(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 5);
    }

    @Override
    public final void stopUpdates(IInterface statusCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, statusCallback);
        sendTransaction(obtainAndWriteInterfaceToken, 8);
    }
}
