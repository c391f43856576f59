/*
 * Concrete database that creates each DAO lazily, bound to this instance, and hands schema
 * creation and validation to SchemaDelegate. Room calls the create overrides while building the
 * database. The invalidation tracker watches nine tables, clearAllTables empties the same nine,
 * and the auto migration list fills the version steps the manual migrations on AppDatabase leave
 * open. A table added to the schema must appear in both table lists, or change notifications and
 * clearing will miss it.
 */
package com.prirovo.keyboard.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import kotlin.Lazy
import androidx.sqlite.SQLiteConnection
import unnamed.ApkThemeDao
import unnamed.ApkThemeDao_Impl
import unnamed.BannerDao
import unnamed.BannerDao_Impl
import unnamed.ClipboardDao
import unnamed.ClipboardDatabase
import unnamed.CustomSoundDao
import unnamed.CustomSoundDao_Impl
import unnamed.DatabaseMigration
import unnamed.DiyThemeDao
import unnamed.DiyThemeDaoImpl
import unnamed.ImeNotificationDao
import unnamed.ImeNotificationDao_Impl
import unnamed.RemoteThemeDao
import unnamed.RemoteThemeDao_Impl
import unnamed.SchemaDelegate
import unnamed.ThemeCategoryDao
import unnamed.ThemeCategoryDao_Impl
import unnamed.ThemeDao
import unnamed.ThemeDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin lazy defaults to synchronized mode, so each DAO is constructed at most once, and only
   * when first requested, even when accessors race.
   */
  private val _themeDao: Lazy<ThemeDao> = lazy {
    ThemeDao_Impl(this)
  }

  private val _remoteThemeDao: Lazy<RemoteThemeDao> = lazy {
    RemoteThemeDao_Impl(this)
  }

  private val _bannerDao: Lazy<BannerDao> = lazy {
    BannerDao_Impl(this)
  }

  private val _apkThemeDao: Lazy<ApkThemeDao> = lazy {
    ApkThemeDao_Impl(this)
  }

  private val _clipboardDao: Lazy<ClipboardDao> = lazy {
    // This is the only accessor whose backing type is ClipboardDatabase rather than a matching
    // _Impl class. It still receives this database like the others.
    ClipboardDatabase(this)
  }

  private val _customSoundDao: Lazy<CustomSoundDao> = lazy {
    CustomSoundDao_Impl(this)
  }

  private val _imeNotificationDao: Lazy<ImeNotificationDao> = lazy {
    ImeNotificationDao_Impl(this)
  }

  private val _diyThemeDao: Lazy<DiyThemeDao> = lazy {
    DiyThemeDaoImpl(this)
  }

  private val _themeCategoryDao: Lazy<ThemeCategoryDao> = lazy {
    ThemeCategoryDao_Impl(this)
  }

  /** Called by the open delegate once the database is open. */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * Each call makes a new SchemaDelegate and gives it this database, so the delegate can reach
   * back into it when a connection opens.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Table creation and schema validation are handled by the delegate class.
    val _openDelegate: RoomOpenDelegate = SchemaDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, meaning no shadow tables and no views are tracked. Only the named
    // tables raise invalidations.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme", "remote_theme",
        "banner", "theme_category", "diy_theme", "clipboard", "apk_theme", "custom_sound",
        "ime_notification")
  }

  public override fun clearAllTables() {
    // The false argument tells Room the schema has no foreign keys, so the delete runs without
    // foreign key handling. The table names match the tracker list exactly.
    super.performClear(false, "theme", "remote_theme", "banner", "theme_category", "diy_theme",
        "clipboard", "apk_theme", "custom_sound", "ime_notification")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Every DAO maps to an empty list, so no type converter classes must be supplied when the
    // database is built. LinkedHashMap keeps the DAOs in insertion order.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(ThemeDao::class, emptyList())
    _typeConvertersMap.put(RemoteThemeDao::class, emptyList())
    _typeConvertersMap.put(BannerDao::class, emptyList())
    _typeConvertersMap.put(ApkThemeDao::class, emptyList())
    _typeConvertersMap.put(ClipboardDao::class, emptyList())
    _typeConvertersMap.put(CustomSoundDao::class, emptyList())
    _typeConvertersMap.put(ImeNotificationDao::class, emptyList())
    _typeConvertersMap.put(DiyThemeDao::class, emptyList())
    _typeConvertersMap.put(ThemeCategoryDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // An empty set means no AutoMigrationSpec is needed, which is why createAutoMigrations never
    // reads its argument.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> =
        mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // These cover 8 to 13 and 14 to 16. The steps 7 to 8 and 13 to 14 are the manual migrations on
    // AppDatabase, so a database at any version from 7 to 15 reaches 16 by chaining them.
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    _autoMigrations.add(DatabaseMigration(8, 9, 17))
    _autoMigrations.add(DatabaseMigration(9, 10, 18))
    _autoMigrations.add(DatabaseMigration(10, 11, 12))
    _autoMigrations.add(DatabaseMigration(11, 12, 13))
    _autoMigrations.add(DatabaseMigration(12, 13, 14))
    _autoMigrations.add(DatabaseMigration(14, 15, 15))
    _autoMigrations.add(DatabaseMigration(15, 16, 16))
    return _autoMigrations
  }

  /**
   * Each accessor reads the lazy value, so repeated calls return the same DAO instance for the
   * life of this database object.
   */
  public override fun themeDao(): ThemeDao = _themeDao.value

  public override fun remoteThemeDao(): RemoteThemeDao = _remoteThemeDao.value

  public override fun bannerDao(): BannerDao = _bannerDao.value

  public override fun apkThemeDao(): ApkThemeDao = _apkThemeDao.value

  public override fun clipboardDao(): ClipboardDao = _clipboardDao.value

  public override fun customSoundDao(): CustomSoundDao = _customSoundDao.value

  public override fun imeNotificationDao(): ImeNotificationDao = _imeNotificationDao.value

  public override fun diyThemeDao(): DiyThemeDao = _diyThemeDao.value

  public override fun themeCategoryDao(): ThemeCategoryDao = _themeCategoryDao.value
}
