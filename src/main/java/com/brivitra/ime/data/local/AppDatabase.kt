/*
 * Abstract database type that declares seven DAO getters for an implementing subclass, with a
 * shared instance and two VersionMigration constants in its companion.
 */
package com.brivitra.ime.data.local

import F2.p_2
import dao.Dao1
import dao.Dao2
import dao.Dao3
import dao.Dao4
import dao.Dao5
import dao.Dao6
import dao.Dao7
import migration.VersionMigration

abstract class AppDatabase : p_2() {
    abstract fun getDao1(): Dao1

    abstract fun getDao2(): Dao2

    abstract fun getDao3(): Dao3

    abstract fun getDao4(): Dao4

    abstract fun getDao5(): Dao5
    abstract fun getDao6(): Dao6
    abstract fun getDao7(): Dao7

    companion object {
        /**
         * Must be assigned before first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppDatabase

        @JvmField
        val MIGRATION_7_8 = VersionMigration(7, 8, 1)

        @JvmField
        val MIGRATION_13_14 = VersionMigration(13, 14, 0)

    }
}
