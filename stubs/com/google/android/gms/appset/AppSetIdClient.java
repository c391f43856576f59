// Stand-in for Play services' app set ID client (com.google.android.gms.appset.AppSetIdClient):
// the ID is made once (a random UUID) and kept in the app's own preferences file "appset_id",
// the scope is the app (AppSetIdInfo.SCOPE_APP).
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class AppSetIdClient {
    private final Context context;

    AppSetIdClient(Context context) {
        this.context = context;
    }

    public Task<AppSetIdInfo> getAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences("appset_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Task.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
