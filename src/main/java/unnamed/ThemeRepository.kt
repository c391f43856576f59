package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.prirovo.keyboard.database.AppDatabase
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.dalriro.keyboard.keyscafe.ui.main.theme.KbResult
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import android.view.inputmethod.InputMethodManager
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import java.io.File
import java.io.FileNotFoundException

class ThemeRepository(
    val context: Context,
    database: AppDatabase,
    val settings: SettingsHolder,
    val converter: JsonMapper
) {
    companion object {
        @JvmField
        val THEME_ID_BASE: Int = Integer.parseInt("13")
    }

    val themeDao = database.themeDao()
    val remoteThemeDao = database.remoteThemeDao()
    val bannerDao = database.bannerDao()
    val diyThemeDao = database.diyThemeDao()

    val bannerResource = RemoteStorage.getInstance().apply {
        timeoutMillis = 30000
    }.build().resource("keys-cafe-resource/banner_v3")

    init {
        // Start the repository pipeline eagerly on the background scope
        FlowOps.mapLatest(
            MutableSharedFlow<Any?>(1, 1, BufferOverflow.DROP_LATEST).apply { tryEmit(Unit) },
            RepositoryInitBlock(0, this)
        ).stateIn(AppScopes.background, SharingStarted.Eagerly, ResultLoading)
    }

    suspend fun syncLocalThemes(): Any? {
        // Copy the bundled themes.json and parse it
        val parentFolder = File(context.filesDir, "theme")
        // mkdir creates only this one level. Returns null when the folder can't be made.
        if (!parentFolder.exists() && !parentFolder.mkdir()) {
            AppLog.error("Can not create theme folder")
            return null
        }

        ResultKt.copyAsset(context, parentFolder, "theme/themes.json")
        val jsonPath = "${parentFolder.path}/themes.json"
        val type = TypeFactory.parameterized(List::class.java, LocalThemeEntity::class.java)
        val jsonAdapter = converter.adapter(type)
        // Only a missing file becomes a failure; other read or parse errors propagate. A null
        // parse result is also a failure.
        val readResult: Any = try {
            val text = File(jsonPath).bufferedReader().use { it.readText() }
            val categoryList = (jsonAdapter.fromJson(text) as List<*>?)?.let { ArrayList(it) }
            if (categoryList != null) {
                ResultSuccess(categoryList)
            } else {
                ResultFailure(Exception("empty sticker categories"))
            }
        } catch (e: FileNotFoundException) {
            ResultFailure(e)
        }
        val loaded = (if (readResult is ResultFailure) {
            return ResultFailure(readResult.exception)
        } else {
            ResultSuccess((readResult as ResultSuccess).data)
        }) as ResultSuccess

        val themeFolder = File(context.filesDir, "theme")
        var result: Any? = ResultSuccess(true)
        val categoryList = loaded.data
        for (category in categoryList as Iterable<LocalThemeEntity>) {
            val categoryName = category.dataFolder
            // Entries with no folder get no files copied, but they are still inserted below.
            if (categoryName.isEmpty()) continue
            val folderPath = File(themeFolder, categoryName)
            // A folder that can't be made marks the whole sync failed, but the other categories
            // are still copied.
            if (!folderPath.exists() && !folderPath.mkdir()) {
                result = ResultFailure(Exception("Cannot create theme folder"))
                continue
            }

            // Copy the theme's file from assets
            ResultKt.copyAsset(
                context, folderPath,
                "theme/$categoryName/${category.preview}"
            )
        }

        // Every parsed entry is inserted, including any that were skipped above.
        themeDao.insert(categoryList as List<LocalThemeEntity>)
        return result
    }

    suspend fun updateBannerConfig(): Any {
        val model = BannerConfigLoader.readCachedConfig(context)
        // With no cached config (as on a first run) nothing is stored and a failure is returned.
        val banners = model?.banner ?: return ResultFailure(Exception("No banner config cached"))
        bannerDao.insert(banners)
        return ResultSuccess(true)
    }

    /**
     * Check theme name was unused in database
     * **/
    suspend fun isThemeNameUnused(themeName: String): Boolean {
        // first() reads the current value of each DAO flow. The name counts as used if either
        // query returns anything.
        val remoteTheme = remoteThemeDao.getRemoteThemeByName(themeName).first()
        val diyTheme = diyThemeDao.getDiyThemeByName(themeName, ThemeStatus.Draft).first()

        return remoteTheme.isEmpty() && diyTheme.isEmpty()
    }

    /**
     * Delete user diy theme
     * **/
    @Throws(FileNotFoundException::class)
    suspend fun deleteTheme(deletedTheme: ThemeModel): Any {
        val themeKey = deletedTheme.toThemeKey()
        if (themeKey !is DiyThemeKey) return ResultFailure(Exception("Only DIY theme can be delete!"))

        val deleteResult = diyThemeDao.delete(themeKey.id, themeKey.customId)
        // Nothing deleted means failure, before preferences or files are touched.
        if (deleteResult < 1) return ResultFailure(Exception("Delete theme in database failed!"))

        var result: Any = ResultSuccess(null)
        // If the deleted theme was selected, fall back to LocalThemeKey(1L) and clear the applied
        // flag. The result then carries the new selection.
        if (getCurrentTheme() == themeKey) {
            setCurrentTheme(LocalThemeKey(1L))
            settings.setThemeApplied(false)
            result = ResultSuccess(getCurrentTheme())
        }

        // If has, delete theme folder in file system
        if (deletedTheme is DiyThemeEntity) {
            val customThemeDir = File(context.filesDir, "custom_theme")
            // The folder is created if missing; if that fails, an exception is thrown instead of a
            // result.
            if (customThemeDir.exists() || customThemeDir.mkdir()) {
                File(customThemeDir, deletedTheme.name).deleteRecursively()
            } else {
                throw FileNotFoundException("Can not create diy_theme folder!")
            }
        }

        return result
    }

    /**
     * Save theme config and images
     * **/
    suspend fun saveDiyTheme(
        theme: DiyThemeEntity,
        layout: Converter2,
        font: Bitmap,
        name: String
    ): Any {
        // Check theme name unused, if name used exception
        if (theme.themeStatus == ThemeStatus.Draft && isThemeNameUnused(name).not())
            return ResultFailure(Exception("Theme with name `$name` has exist!"))

        // Save theme images and theme config
        val isSuccess = CoroutineCalls.withContext(
            Dispatchers.IO,
            SaveThemeImagesBlock(context, false, name, font, layout)
        ) as Boolean
        if (!isSuccess) return ResultFailure(Exception("Failed"))

        // Save status complete to database
        val themeCompleted = DiyThemeEntity(
            theme.id,
            theme.customId,
            name,
            name,
            theme.previewImage,
            theme.category,
            theme.ordering,
            theme.type,
            theme.createAt,
            theme.updateAt,
            ThemeStatus.Complete
        )

        diyThemeDao.insert(themeCompleted)

        // Then load the saved theme back
        val themeId = theme.toThemeKey().id
        val itemId = theme.toThemeKey().customId
        // The saved theme is read back with the original theme's key; if no row is found, this
        // throws.
        val savedTheme = diyThemeDao.getDiyTheme(themeId, itemId).first()
        return ResultSuccess(savedTheme!!)
    }

    /**
     * Save user selected theme to preferences
     * **/
    fun setCurrentTheme(theme: ThemeKey) {
        // Every kind stores its themeId in theme_select. A local theme sets the remote selection
        // to -1.
        when (theme) {
            is LocalThemeKey -> {
                settings.prefs.edit().putLong("theme_select", theme.id).apply()
                settings.setRemoteThemeSelect(-1)
            }

            is DiyThemeKey -> {
                settings.prefs.edit().putLong("theme_select", theme.id).apply()
                settings.setRemoteThemeSelect(theme.customId)
            }

            is RemoteThemeKey -> {
                settings.prefs.edit().putLong("theme_select", theme.id).apply()
                settings.setRemoteThemeSelect(theme.customId)
            }

            is SpecialThemeKey -> {
                settings.prefs.edit().putLong("theme_select", theme.id).apply()
                settings.setRemoteThemeSelect(theme.customId)
            }
        }
        // A selected theme is the one the keyboard shows (the theme manager's flag, see ThemeManagerImpl).
        settings.setThemeApplied(true)
    }

    /**
     * Get current theme from preferences
     * **/
    fun getCurrentTheme(): ThemeKey? {
        // -1 means nothing is selected. A remote selection of -1 means a local theme. Otherwise
        // themeId 23 gives a DIY key, 24 a special key, and any other value a remote key.
        val currentTheme = settings.prefs.getLong("theme_select", -1L)
        if (currentTheme == -1L) return null

        val currentRemoteTheme = settings.prefs.getInt("remote_theme_select", -1)
        if (currentRemoteTheme == -1) return LocalThemeKey(currentTheme)

        return when {
            currentTheme == 23L -> DiyThemeKey(currentTheme, currentRemoteTheme)
            currentTheme == 24L -> SpecialThemeKey(currentTheme, currentRemoteTheme)
            else -> RemoteThemeKey(currentTheme, currentRemoteTheme)
        }
    }

    /** The stored row of a theme key, from the table of its kind (null while none has it). */
    fun getThemeById(themeId: ThemeId): Flow<Any?> = when (themeId) {
        is DiyThemeKey -> diyThemeDao.getDiyTheme(themeId.id, themeId.customId)
        is RemoteThemeKey -> remoteThemeDao.getAll().map { rows -> rows.firstOrNull { it.key == themeId } }
        is SpecialThemeKey -> remoteThemeDao.getApkThemes().map { rows -> rows.firstOrNull { it.themeId == themeId } }
        else -> themeDao.getAll().map { rows -> rows.firstOrNull { it.getKey() == themeId } }
    }

    /** The downloaded themes whose download is still running. */
    suspend fun getListThemeDownloading(): List<Any> =
        remoteThemeDao.getAll().first().filter { it.status == DownloadStatus.DOWNLOADING }

    /** The selected theme's key, as the keyboard reads it. */
    fun getKeyboardTheme(): Flow<ThemeKey?> = flow { emit(getCurrentTheme()) }

    /** Whether the keyboard is activated (enabled among the system's input methods). */
    fun isKeyboardThemeActivate(): Flow<Boolean> = flow {
        emit(UncachedInputMethodManagerUtils.isThisImeEnabled(context, context.getSystemService(InputMethodManager::class.java)))
    }

    /** The bundled and downloaded themes of any of the categories. */
    fun getThemes(categories: List<String>): Flow<model.ThemeState> =
        combine(themeDao.getAll(), remoteThemeDao.getAll()) { local, remote ->
            model.ThemeState(local.filter { it.category.any(categories::contains) } +
                remote.filter { it.category.any(categories::contains) })
        }

    /** The themes the last getThemes() read (empty before the first). */
    var cachedThemes: List<Any>? = emptyList()

    /** The bundled and downloaded themes (the theme tab's featured pager). */
    fun getThemes(): Flow<List<Any>> =
        combine(themeDao.getAll(), remoteThemeDao.getAll()) { local, remote -> (local + remote).also { cachedThemes = it } }

    /** The theme tab's grid: all themes, once read. */
    fun getCategoryThemes(): Flow<KbResult<List<Any>>> =
        getThemes().map { KbResult.Success(it) }

    /** The selected theme's key, once it is read. */
    val themeFlow: Flow<ThemeKey?> get() = getKeyboardTheme()

    /** The selected theme's key, as the theme tab marks it (nothing while none is selected). */
    fun getSelection(): Flow<KbResult<ThemeKey>> = flow {
        getCurrentTheme()?.let { emit(KbResult.Success(it)) }
    }

    /** The settings' events (SettingsUpdateCoroutine's OptionsChangedEvent), the newest kept; nothing in the tree reads them. */
    val settingsEvents = MutableSharedFlow<Any?>(1, 0, BufferOverflow.DROP_OLDEST)

    fun onEvent(event: Any?) {
        settingsEvents.tryEmit(event)
    }
}
