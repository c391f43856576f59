/*
 * Client-side binder proxy for a banner callback: onBannerReady writes the payload into a parcel
 * from obtainData and sends it as transaction code 3 under the fixed interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BannerCallbackProxy extends BinderProxy2 implements BannerCallback {
    public BannerCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", (byte) 4);
    }

    @Override
    public final void onBannerReady(BannerPayload payload) {
        Parcel data = obtainData();
        ParcelHelper.writeValue(data, payload);
        sendTransaction(data, 3);
    }
}
