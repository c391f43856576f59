/*
 * A binder client that passes the binder, string and byte straight to its BinderProxy2 base.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderClient extends BinderProxy2 {
    public ServiceBinderClient(IBinder iBinder, String arg, byte b) {
        super(iBinder, arg, b);
    }
}
