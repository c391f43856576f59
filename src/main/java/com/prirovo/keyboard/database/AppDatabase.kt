/*
 * Declares the Room database as an abstract class with one abstract accessor per DAO. Its
 * companion holds a shared nullable instance and two migration objects.
 */
package com.prirovo.keyboard.database

import android.annotation.SuppressLint
import androidx.room.RoomDatabase
import unnamed.ApkThemeDao
import unnamed.BannerDao
import unnamed.ClipboardDao
import unnamed.CustomSoundDao
import unnamed.DatabaseMigration
import unnamed.DiyThemeDao
import unnamed.ImeNotificationDao
import unnamed.RemoteThemeDao
import unnamed.ThemeCategoryDao
import unnamed.ThemeDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao

    /** The dao `ResourceHolder` kind 13 keeps (it reads none of it). */
    // Placeholder: its body is in no file.
    open fun dao(): Any? = null

    abstract fun bannerDao(): BannerDao
    abstract fun clipboardDao(): ClipboardDao
    abstract fun customSoundDao(): CustomSoundDao

    abstract fun apkThemeDao(): ApkThemeDao
    abstract fun remoteThemeDao(): RemoteThemeDao
    abstract fun imeNotificationDao(): ImeNotificationDao
    abstract fun diyThemeDao(): DiyThemeDao
    abstract fun themeCategoryDao(): ThemeCategoryDao

    companion object {
        /**
         * Nothing in this class assigns or guards this field. It stays null until some caller sets
         * it, and concurrent setters are not coordinated here.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: AppDatabase? = null

        /**
         * The first two arguments match the version pair in each field name. Together with the
         * pairs built in createAutoMigrations, they give an unbroken chain from 7 to 16.
         */
        @JvmField
        val MIGRATION_7_8 = DatabaseMigration(7, 8, 11)
        @JvmField
        val MIGRATION_13_14 = DatabaseMigration(13, 14, 10)
        /**
         * These alias the same two objects, so each name refers to an identical instance.
         */
        @JvmField
        val FIRST_MIGRATION = MIGRATION_7_8
        @JvmField
        val SECOND_MIGRATION = MIGRATION_13_14
    }
}
