package unnamed;

import android.os.RemoteException;

/**
 * The analytics measurement service a ServiceClient is bound to.
 */
public interface RemoteMeasurementService {
    void sendDmaConsent(ServiceClient.ConsentRequest request) throws RemoteException;

    void sendStorageConsent(ServiceClient.ConsentRequest request) throws RemoteException;
}
