// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). Its server is a
// document served by this machine: fetch downloads <base URL>remote_config.json (a JSON object of
// keys and values), and activate makes the values last fetched the active ones. The base URL is the
// app's setting remote_config_base_url (a string resource, this machine), unless baseUrl is set.
// A key that no active document holds gives the default the code set (setDefaultsAsync), else the
// SDK's static default (false, 0, "").
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ContextHolder;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private Map<String, Object> fetched;
    private Map<String, Object> active = new HashMap<>();

    /** Where the document is served; null reads the app's setting remote_config_base_url. */
    public String baseUrl;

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

    /** The values last fetched become the active ones; false when nothing new was fetched. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Task.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Task.forResult(true);
    }

    /** Downloads the document; the task fails when it cannot be had. */
    public Task<Void> fetch() {
        String base = baseUrl;
        if (base == null) {
            Context context = ContextHolder.getInstance().context;
            base = context.getString(context.getResources().getIdentifier("remote_config_base_url", "string", context.getPackageName()));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "remote_config.json").openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                JSONObject document = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                Map<String, Object> values = new HashMap<>();
                for (Iterator<String> keys = document.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, document.get(key));
                }
                synchronized (this) {
                    fetched = values;
                }
            } finally {
                connection.disconnect();
            }
            return Task.forResult(null);
        } catch (Exception e) {
            return Task.forException(new FirebaseRemoteConfigClientException("fetch failed", e));
        }
    }

    /** fetch, then activate what was fetched. */
    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Task.forException(fetch.getException());
    }

    private synchronized String value(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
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
