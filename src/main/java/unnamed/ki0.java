package unnamed;

import android.content.Context;

/**
 * The application context (a) the update service's component is made with.
 */
public final class ki0 {
    public final Context a;

    public ki0(Context a) {
        this.a = a;
    }
}
