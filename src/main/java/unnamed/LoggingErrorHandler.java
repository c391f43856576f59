/*
 * Logs each non-null code and label pair as an Android warning under the "MainActivity" tag.
 */
package unnamed;

import android.util.Log;

public final class LoggingErrorHandler implements CodeLabelErrorListener {

    @Override
    public final void onError(CodeLabelPair codeLabelPair) {
        if (codeLabelPair != null) {
            Log.w("MainActivity", ((int) codeLabelPair.code) + ": " + codeLabelPair.label);
        }
    }
}
