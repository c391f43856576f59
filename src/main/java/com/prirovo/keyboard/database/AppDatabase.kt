package com.prirovo.keyboard.database

import android.annotation.SuppressLint
import androidx.room.RoomDatabase
import unnamed.ApkThemeDao
import unnamed.BannerDao
import unnamed.ClipboardDao
import unnamed.CustomSoundDao
import unnamed.DatabaseMigration
import unnamed.ImeNotificationDao
import unnamed.RemoteThemeDao
import unnamed.ThemeDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao

    abstract fun bannerDao(): BannerDao
    abstract fun clipboardDao(): ClipboardDao
    abstract fun customSoundDao(): CustomSoundDao

    abstract fun apkThemeDao(): ApkThemeDao
    abstract fun remoteThemeDao(): RemoteThemeDao
    abstract fun imeNotificationDao(): ImeNotificationDao

    companion object {
        /**
         * Static holder for one shared database; it stays null until assigned.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: AppDatabase? = null

        /**
         * These are not in the generated createAutoMigrations list, so they must be passed to the
         * database builder explicitly.
         */
        val MIGRATION_7_8 = DatabaseMigration(7, 8, 11)
        val MIGRATION_13_14 = DatabaseMigration(13, 14, 10)
    }
}
