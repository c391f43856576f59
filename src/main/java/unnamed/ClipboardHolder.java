/*
 * Fetches the system clipboard service from a context once and keeps it in a public field for
 * callers.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.Objects;

public final class ClipboardHolder implements ClipboardAccess {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        Object systemService = context.getSystemService("clipboard");
        // A context that returns no clipboard service fails here with a NullPointerException,
        // before the cast.
        Objects.requireNonNull(systemService);
        ClipboardManager clipboardManager = (ClipboardManager) systemService;

        this.clipboardManager = clipboardManager;
    }
}
