/*
 * Logs each non-null event as a warning under the tag MainActivity, formatted as "a: b".
 */
package unnamed;

import android.util.Log;

public final class LogListener implements pv0 {

    public LogListener() {}

    @Override
    public final void a(ah2 event) {
        if (event == null)
            return;
        
        Log.w("MainActivity", (int) event.a + ": " + event.b);
    }
}
