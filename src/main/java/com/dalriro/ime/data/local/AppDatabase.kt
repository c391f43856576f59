/*
 * Declares the Room database, which exposes one DAO per data kind, and keeps a mutable nullable
 * instance slot and a WorkerPool created with 8 in its companion.
 */
package com.dalriro.ime.data.local

import androidx.room.RoomDatabase

import dao.ApkDao
import dao.BannerDao
import dao.ConfigDao
import dao.SettingsDao
import dao.ThemeDao

import worker.WorkerPool

abstract class AppDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao
    abstract fun bannerDao(): BannerDao
    abstract fun apkDao(): ApkDao
    abstract fun configDao(): ConfigDao
    abstract fun settingsDao(): SettingsDao

    companion object{
        var instance: AppDatabase ?=null

        val workerPool = WorkerPool(8)
    }

}
