/*
 * Binder stub that receives a file descriptor from the remote side and passes it to the callback.
 * Transaction code 1 reads the ParcelFileDescriptor, requires that nothing else remains in the
 * parcel, and calls onAssetReady. Any other code returns false to mark it as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class HttpAssetsCacheCallbackStub extends BinderStub {
    public final DescriptorCallback callback;

    public HttpAssetsCacheCallbackStub(CacheHost host, DescriptorCallback callback) {
        // The descriptor must match the one the remote caller uses for this interface.
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtils.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
                ParcelUtils.enforceNoData(parcel);
                this.callback.onAssetReady(parcelFileDescriptor);
                return true;
            default:
                return false;
        }
    }
}
