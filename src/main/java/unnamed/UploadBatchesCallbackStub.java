/*
 * Binder stub for the measurement upload-batches callback interface. Transaction code 2 runs the
 * listener; every other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
    public final UploadListener callback;

    public UploadBatchesCallbackStub(ServiceDescriptor serviceDescriptor, UploadListener uploadListener) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = uploadListener;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1) {
        // For code 2, nothing is read from or written to either parcel.
        if (i == 2) {
            onBatchesUploaded();
            return true;
        }
        return false;
    }

    @Override
    public final void onBatchesUploaded() {
        this.callback.run();
    }
}
