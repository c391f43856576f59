package unnamed;

import android.os.Parcel;

public final class ServiceStub extends BinderStub implements RemoteCallback {
    @Override
    public final void onEvent() {
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Transaction 1 takes no arguments and replies with an empty result; any code other than 1
        // or 2 returns false as unhandled.
        if (i == 1) {
            parcel2.writeNoException();
        } else if (i != 2) {
            return false;
        } else {
            // The int argument of transaction 2 is read and ignored.
            parcel.readInt();
            ParcelChecks.enforceNoDataAvail(parcel);
            parcel2.writeNoException();
        }
        return true;
    }

    @Override
    public final void onStatus(int i) {
    }

    public ServiceStub(String descriptor) {
        super(descriptor);
    }
}
