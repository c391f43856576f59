/*
 * Stand-in for Play Asset Delivery's AssetPackManagerFactory: an AssetPackManager reading packs
 * from the app's setting asset_pack_base_url.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        int id = app.getResources().getIdentifier("asset_pack_base_url", "string", app.getPackageName());
        return new AssetPackManager(app, app.getString(id));
    }
}
