package unnamed;

import android.util.Log;

public final class CrashlyticsFetchErrorHandler implements ty4 {
    @Override
    public final void d(Exception exception) {
        Log.e((String)"FirebaseCrashlytics", (String)"Error fetching settings.", (Throwable)exception);
    }
}
