// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). There is no server:
// a fetch completes at once, and every value is the default the code set (setDefaultsAsync) or a
// value a test set (setDefaultsAsync too); a key nobody set gives the SDK's static default
// (false, 0, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Task.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Task.forResult(null);
    }

    /** Nothing is ever fetched, so nothing is activated. */
    public Task<Boolean> activate() {
        return Task.forResult(false);
    }

    public Task<Void> fetch() {
        return Task.forResult(null);
    }

    /** fetch, then activate: nothing is fetched, so nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    private synchronized String value(String key) {
        Object value = defaults.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public long getLong(String key) {
        String value = value(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }
}
