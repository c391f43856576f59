/*
 * Stand-in for Play Asset Delivery's AssetPackManager (com.google.android.play.core.assetpacks).
 * A pack is the zip file <base URL><pack name>.zip; the base URL is the app's setting
 * asset_pack_base_url (a string resource, pointing at this machine). fetch downloads and unpacks
 * it into filesDir/assetpacks/<pack name>/, where getPackLocation finds it, and tells the registered
 * listeners that the pack completed (status 4) or failed (status 5).
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssetPackManager {
    private final File root;
    private final String baseUrl;
    private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public AssetPackManager(Context context, String baseUrl) {
        this.root = new File(context.getFilesDir(), "assetpacks");
        this.baseUrl = baseUrl;
    }

    /** Where the pack is unpacked, or null while it has not been fetched. */
    public AssetPackLocation getPackLocation(String packName) {
        File folder = new File(root, packName);
        return folder.isDirectory() ? new AssetPackLocation(folder.getPath()) : null;
    }

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Downloads and unpacks the packs, replacing what was there once a pack is whole (a failed
     * download leaves the stored pack); one fetch at a time.
     */
    public synchronized void fetch(List<String> packNames) throws IOException {
        for (String packName : packNames) {
            try {
                long size = download(packName);
                report(new AssetPackState(packName, 4, 0, size, size));
            } catch (IOException e) {
                report(new AssetPackState(packName, 5, -100, 0, 0));
                throw e;
            }
        }
    }

    private void report(AssetPackState state) {
        for (AssetPackStateUpdateListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }

    /** Unpacks the pack's zip into its folder; returns the bytes unpacked. */
    private long download(String packName) throws IOException {
        long size = 0;
        File part = new File(root, packName + ".part");
        deleteTree(part);
        part.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + packName + ".zip").openConnection();
        try (ZipInputStream zip = new ZipInputStream(connection.getInputStream())) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File file = new File(part, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    size += copy(zip, out);
                }
            }
        } finally {
            connection.disconnect();
        }
        File folder = new File(root, packName);
        deleteTree(folder);
        if (!part.renameTo(folder)) {
            throw new IOException("Can not store pack " + packName);
        }
        return size;
    }

    /**
     * Nothing is downloaded in the background, so no pack waits for the user's confirmation: no
     * dialog is shown.
     */
    public boolean showConfirmationDialog(ActivityResultLauncher<IntentSenderRequest> launcher) {
        return false;
    }

    /** Nothing is downloaded in the background, so there is nothing to cancel. */
    public void cancel(List<String> packNames) {
    }

    private static long copy(InputStream in, FileOutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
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
