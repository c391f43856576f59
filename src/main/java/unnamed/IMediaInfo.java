package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.Map;

/**
 * Extends IInterface, so implementations may be Binder objects and calls may cross processes.
 */
public interface IMediaInfo extends IInterface {
    int getCode();

    int getStatus();

    WrappedObject getBundle();

    Map getHeaders();

    Uri getUri();

    double getRatio();
}
