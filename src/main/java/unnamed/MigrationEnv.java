package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the preferences migrations work with: the app context and preferences, the language and
 * settings stores (keyData), the analytics and crash loggers, and the registered steps.
 */
public final class MigrationEnv {
    public final int kind;
    public Context context;
    public SharedPreferences prefs;
    public KeyData keyData;
    public Object analytics;
    public KeyValueLogger logger;
    public Object registry;
    public Object migrations;

    public MigrationEnv(int kind) {
        this.kind = kind;
    }
}
