/*
 * Unpacks incoming binder calls by transaction code, hands their arguments to the matching
 * listener method, and writes a no-exception reply after each handled call.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonResponseListenerStub extends BinderStubBase implements NonagonResponseListener {
    public NonagonResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Each branch reads its arguments in the order they were written into the parcel; code 3
        // reads the file descriptor before the request.
        if (code == 1) {
            Object object = ParcelUtils.readTyped(data, ParcelFileDescriptor.CREATOR);
            ParcelUtils.finishRead(data);
            onStreamOpened((ParcelFileDescriptor) object);
        } else if (code == 2) {
            Object object = ParcelUtils.readTyped(data, ErrorParcel.CREATOR);
            ParcelUtils.finishRead(data);
            // The object is created through the error parcel's creator and then passed on as the
            // error info type.
            onError((ErrorInfo) object);
        } else {
            if (code != 3) {
                // An unknown code returns false and writes no reply.
                return false;
            }
            Object object = ParcelUtils.readTyped(data, ParcelFileDescriptor.CREATOR);
            Object request = ParcelUtils.readTyped(data, Request.CREATOR);
            ParcelUtils.finishRead(data);
            onFileReceived((ParcelFileDescriptor) object, (Request) request);
        }
        reply.writeNoException();
        return true;
    }
}
