/*
 * Binder interface that exposes a client id and a session id as strings.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {

    String getClientId();

    String getSessionId();
}
