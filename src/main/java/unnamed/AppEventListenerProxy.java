/*
 * Client-side binder proxy for the ads app-event listener. onAppEvent writes the event name, then
 * its info string, into a parcel and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppEventListenerProxy extends BinderProxy2 implements AppEventCallback {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", (byte) 4);
    }

    @Override
    public final void onAppEvent(String name, String info) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(name);
        parcel.writeString(info);
        this.transact(parcel, 1);
    }
}
