/*
 * Binder interface for reading media details. Every getter except getHeaders declares
 * RemoteException, so remote failures surface to callers.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface IMediaInfo extends IInterface {
    int getCode() throws RemoteException;

    int getStatus() throws RemoteException;

    WrappedObject getBundle() throws RemoteException;

    Map getHeaders();

    Uri getUri() throws RemoteException;

    double getRatio() throws RemoteException;
}
