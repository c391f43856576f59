// Stand-in for Play services' app set ID (com.google.android.gms.appset.AppSet): the client of
// this app's set ID.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient(context.getApplicationContext());
    }
}
