/*
 * Stand-in for Play Asset Delivery's AssetPackManager (com.google.android.play.core.assetpacks).
 * A pack is the zip file <base URL><pack name>.zip; the base URL is the app's setting
 * asset_pack_base_url (a string resource, pointing at this machine). fetch downloads and unpacks
 * it into filesDir/assetpacks/<pack name>/, where getPackLocation finds it.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssetPackManager {
    private final File root;
    private final String baseUrl;

    public AssetPackManager(Context context, String baseUrl) {
        this.root = new File(context.getFilesDir(), "assetpacks");
        this.baseUrl = baseUrl;
    }

    /** Where the pack is unpacked, or null while it has not been fetched. */
    public AssetPackLocation getPackLocation(String packName) {
        File folder = new File(root, packName);
        return folder.isDirectory() ? new AssetPackLocation(folder.getPath()) : null;
    }

    /** Downloads and unpacks the packs, replacing what was there. */
    public void fetch(List<String> packNames) throws IOException {
        for (String packName : packNames) {
            File folder = new File(root, packName);
            deleteTree(folder);
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + packName + ".zip").openConnection();
            try (ZipInputStream zip = new ZipInputStream(connection.getInputStream())) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    File file = new File(folder, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        copy(zip, out);
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }

    /** Nothing is downloaded in the background, so there is nothing to cancel. */
    public void cancel(List<String> packNames) {
    }

    private static void copy(InputStream in, FileOutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
