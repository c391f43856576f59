// Stand-in for the Giphy SDK's set-up object Giphy (GIF service, not served): configuring keeps
// the metadata and marks the SDK ready. The GIF index the grids search is served by this machine:
// baseUrl, the setting gif_base_url until it is set otherwise.
package com.giphy.sdk.ui;

import android.content.Context;

import java.util.HashMap;

public class Giphy {
    public static final Giphy INSTANCE = new Giphy();

    private boolean configured;
    private HashMap<String, String> metadata = new HashMap<>();
    /** Where the GIF index (index.json) and its GIFs are served. */
    public String baseUrl;

    public synchronized void configure(Context context, HashMap<String, String> metadata) {
        this.metadata = metadata;
        this.configured = true;
    }

    public synchronized boolean isConfigured() {
        return configured;
    }

    public synchronized String getBaseUrl(Context context) {
        if (baseUrl == null) {
            Context app = context.getApplicationContext();
            baseUrl = app.getString(app.getResources().getIdentifier("gif_base_url", "string", app.getPackageName()));
        }
        return baseUrl;
    }
}
