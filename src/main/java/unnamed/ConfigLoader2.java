/*
 * Starts a load reported to a callback; cancel takes that same callback type.
 */
package unnamed;

import android.content.Context;

public interface ConfigLoader2 {

    void cancel(LoadCallback callback);

    void load(Context context, LoadRequest request, LoadCallback callback);
}
