/*
 * Binder interface for receiving ServiceEvent callbacks and being released.
 */
package unnamed;

import android.os.IInterface;

public interface ConnectionCallback extends IInterface {
    public void onEvent(ServiceEvent event);

    public void release();
}
