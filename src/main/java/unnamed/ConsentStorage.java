package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.HashSet;

/**
 * The consent stand-in's storage: the application (a), its preferences (b) and the keys it wrote
 * to the default preferences (c), which a reset removes.
 */
public final class ConsentStorage {
    public final Application a;
    public final SharedPreferences b;
    public final HashSet c = new HashSet();

    public ConsentStorage(Application a, SharedPreferences b) {
        this.a = a;
        this.b = b;
    }
}
