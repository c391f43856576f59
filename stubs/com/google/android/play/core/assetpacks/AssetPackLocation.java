/*
 * Stand-in for Play Asset Delivery's AssetPackLocation: the folder a fetched pack is unpacked in
 * (see AssetPackManager).
 */
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String path;

    AssetPackLocation(String path) {
        this.path = path;
    }

    /** Storage method 0: the pack is stored as files. */
    public int packStorageMethod() {
        return 0;
    }

    public String path() {
        return path;
    }

    /** The pack's assets: the stand-in unpacks them straight into the pack's folder. */
    public String assetsPath() {
        return path;
    }
}
