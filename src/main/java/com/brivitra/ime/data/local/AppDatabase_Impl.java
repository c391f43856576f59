/*
 * Supplies the concrete AppDatabase. It builds the change tracker over nine tables, creates the
 * SQLite open helper from the caller's configuration, and reports its auto-migrations, spec
 * classes and per-DAO type converters. Each DAO accessor creates its DAO on the first call, using
 * a volatile field checked outside a lock on this database and again inside it. As a result, every
 * thread shares one instance per DAO type, and later calls skip the lock.
 */
package com.brivitra.ime.data.local;

import helperconfig.OpenHelperConfiguration;

import persistence.DatabaseConfiguration;
import persistence.InvalidationTracker;
import persistence.OpenHelperDelegate;

import migration.Migration;

import schema.AutoMigrationEntry;
import schema.OpenHelperVersionDelegate;

import dao.ApkThemeDao;
import dao.BannerDao;
import dao.ClipboardDao;
import dao.DiyThemeDao;
import dao.DiyThemeDaoImpl;
import dao.RemoteThemeDao;
import dao.ThemeCategoryDao;
import dao.ThemeDao;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, null until the matching accessor first runs. They are volatile so that
     * the unlocked read in an accessor never sees a half-constructed object published by another
     * thread.
     */
    public volatile ApkThemeDao _apkThemeDao;
    public volatile ClipboardDao _clipboardDao;
    public volatile ThemeDao _themeDao;
    public volatile RemoteThemeDao _remoteThemeDao;
    public volatile BannerDao _bannerDao;
    public volatile ThemeCategoryDao _themeCategoryDao;
    /**
     * Typed as the implementation class, while diyThemeDao returns it through the DiyThemeDao
     * type.
     */
    public volatile DiyThemeDaoImpl _diyThemeDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow-table or view-to-table mappings, only
        // the plain table names that follow.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "theme", "remote_theme", "banner", "theme_category", "diy_theme", "clipboard", "apk_theme", "custom_sound", "ime_notification");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The callback bundles the configuration, a version delegate bound to this database, and
        // two fixed string constants that are passed through unchanged.
        OpenHelperDelegate callback = new OpenHelperDelegate(configuration, new OpenHelperVersionDelegate(this), "f709cf29f7e891e06856d4684de05c68", "2f4be57409cfb92ebf1cf1c29633812c");
        Context context = (Context) configuration.context;
        OpenHelperConfiguration helperConfiguration = new OpenHelperConfiguration(context, (String) configuration.name, callback, false, false);
        // Creation is delegated to the factory that the configuration carries, so the caller
        // decides the helper type, not this class.
        return ((OpenHelperFactory) configuration.openHelperFactory).create(helperConfiguration);
    }

    @Override
    public final List<Migration> getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The autoMigrationSpecs argument is not read. Arrays.asList returns a fixed-size list, so
        // callers can replace entries but cannot add or remove them.
        return Arrays.asList(new Migration[]{new AutoMigrationEntry(8, 9, 5), new AutoMigrationEntry(9, 10, 6), new AutoMigrationEntry(10, 11, 2), new AutoMigrationEntry(), new AutoMigrationEntry(12, 13, 4)});
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        // Returns a fresh empty set on every call, so no auto-migration spec classes are declared.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO type is mapped to an empty list of converter classes. DiyThemeDao is keyed by
        // its interface type, not by DiyThemeDaoImpl.
        HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        result.put(ApkThemeDao.class, Collections.emptyList());
        result.put(ClipboardDao.class, Collections.emptyList());
        result.put(ThemeDao.class, Collections.emptyList());
        result.put(RemoteThemeDao.class, Collections.emptyList());
        result.put(BannerDao.class, Collections.emptyList());
        result.put(ThemeCategoryDao.class, Collections.emptyList());
        result.put(DiyThemeDao.class, Collections.emptyList());
        return result;
    }

    @Override
    public final ThemeDao themeDao() {
        // Fast path without locking: once the field is set, every later call returns it here.
        if (this._themeDao != null) {
            return this._themeDao;
        }
        ThemeDao themeDao;
        synchronized (this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // constructing a ThemeDao; only the first thread to enter assigns it.
            if (this._themeDao == null) {
                this._themeDao = new ThemeDao(this);
            }
            themeDao = this._themeDao;
        }
        return themeDao;
    }

    @Override
    public final BannerDao bannerDao() {
        if (this._bannerDao != null) {
            return this._bannerDao;
        }
        BannerDao bannerDao;
        synchronized (this) {
            if (this._bannerDao == null) {
                this._bannerDao = new BannerDao(this);
            }
            bannerDao = this._bannerDao;
        }
        return bannerDao;
    }

    @Override
    public final ThemeCategoryDao themeCategoryDao() {
        if (this._themeCategoryDao != null) {
            return this._themeCategoryDao;
        }
        ThemeCategoryDao themeCategoryDao;
        synchronized (this) {
            if (this._themeCategoryDao == null) {
                this._themeCategoryDao = new ThemeCategoryDao(this);
            }
            themeCategoryDao = this._themeCategoryDao;
        }
        return themeCategoryDao;
    }

    @Override
    public final RemoteThemeDao remoteThemeDao() {
        if (this._remoteThemeDao != null) {
            return this._remoteThemeDao;
        }
        RemoteThemeDao remoteThemeDao;
        synchronized (this) {
            if (this._remoteThemeDao == null) {
                this._remoteThemeDao = new RemoteThemeDao(this);
            }
            remoteThemeDao = this._remoteThemeDao;
        }
        return remoteThemeDao;
    }

    @Override
    public final DiyThemeDao diyThemeDao() {
        if (this._diyThemeDao != null) {
            return this._diyThemeDao;
        }
        DiyThemeDaoImpl diyThemeDao;
        synchronized (this) {
            if (this._diyThemeDao == null) {
                this._diyThemeDao = new DiyThemeDaoImpl(this);
            }
            diyThemeDao = this._diyThemeDao;
        }
        return diyThemeDao;
    }

    @Override
    public final ClipboardDao clipboardDao() {
        if (this._clipboardDao != null) {
            return this._clipboardDao;
        }
        ClipboardDao clipboardDao;
        synchronized (this) {
            if (this._clipboardDao == null) {
                this._clipboardDao = new ClipboardDao(this);
            }
            clipboardDao = this._clipboardDao;
        }
        return clipboardDao;
    }

    @Override
    public final ApkThemeDao apkThemeDao() {
        // As with the other accessors, the first caller under the lock creates the ApkThemeDao,
        // and later callers reuse it.
        if (this._apkThemeDao != null) {
            return this._apkThemeDao;
        }
        ApkThemeDao apkThemeDao;
        synchronized (this) {
            if (this._apkThemeDao == null) {
                this._apkThemeDao = new ApkThemeDao(this);
            }
            apkThemeDao = this._apkThemeDao;
        }
        return apkThemeDao;
    }
}
