// Stand-in for the Giphy SDK's set-up object Giphy (GIF service, not served): configuring keeps
// the metadata and marks the SDK ready; nothing is fetched.
package com.giphy.sdk.ui;

import android.content.Context;

import java.util.HashMap;

public class Giphy {
    public static final Giphy INSTANCE = new Giphy();

    private boolean configured;
    private HashMap<String, String> metadata = new HashMap<>();

    public synchronized void configure(Context context, HashMap<String, String> metadata) {
        this.metadata = metadata;
        this.configured = true;
    }

    public synchronized boolean isConfigured() {
        return configured;
    }
}
