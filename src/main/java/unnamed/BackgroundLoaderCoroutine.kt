/*
 * Dispatches one suspend call by mode: mode 0 turns a theme-load event into a request sent through
 * cv, and mode 1 turns a restore event into a wrapped follow-up event. Mode 2 reads the
 * custom-background preferences and emits a BackgroundSettings, and any other mode clears those
 * preferences and emits an empty ClearBackgroundSettings. Modes 2 and above write their result to
 * the FlowCollector passed in as the event and return nothing.
 */
package unnamed

import android.net.Uri
import com.android.inputmethod.latin.settings.Settings
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class BackgroundLoaderCoroutine(
    private val cv: AdRepository,
    private val mode: Byte
) : suspend (Any?) -> Any? {

    /**
     * The event is cast to the type its mode expects, so an event of another type throws
     * ClassCastException.
     */
    override suspend fun invoke(event: Any?): Any? {
        return when (mode) {
            0 -> loadTheme(event as ThemeLoadEvent)
            1 -> loadEntity(event as RestoreEvent)
            2 -> loadCustomBackground(event as FlowCollector<Any?>)
            else -> resetBackground(event as FlowCollector<Any?>)
        }
    }

    private suspend fun loadTheme(event: ThemeLoadEvent) {
        val request: ThemeLoadRequest
        // Events of any kind other than these three return without sending a request.
        when (event) {
            is ThemeLoadTarget -> request = TargetThemeRequest(event.themeInfo)
            ThemeLoadStarted -> request = StartedThemeRequest
            is RestoreEvent2 -> request = ApkThemeRequest(event.entity)
            else -> return
        }
        cv.sendRequest(request)
    }

    private suspend fun loadEntity(event: RestoreEvent): Any? {
        // Only ThemeTypeInfoC goes to the theme store, and only the store's first emission is
        // read; a null result gives a RestoreEvent2 holding a null entity.
        if (event.themeInfo is ThemeTypeInfoC) {
            val themeFlow = cv.themeStore.observe(event.themeInfo)

            val result = firstEmission(themeFlow) as ThemeLookupResult?
            val localThemeRecord = result?.record as ApkThemeEntity?

            return ValueWrapper(RestoreEvent2(localThemeRecord), 9)
        }

        // Otherwise readiness decides: ready gives ThemeLoadTarget with the same info, and not
        // ready gives ThemeLoadStarted.
        return when (cv.readiness.isReady()) {
            true -> ValueWrapper(ThemeLoadTarget(event.themeInfo), 9)
            false -> ValueWrapper(ThemeLoadStarted, 9)
        }
    }

    private suspend fun loadCustomBackground(gc: FlowCollector<Any?>) {
        val context = cv.context
        val dynamicChange = cv.preferences

        val flag = Settings.H
        val isCustomBackgroundEnabled =
            dynamicChange.prefs.getBoolean("use_custom_background_image", false)

        var imageUri: Uri
        // An empty stored path becomes Uri.EMPTY rather than a file Uri built from an empty path.
        imageUri = if (dynamicChange.prefs.getString("use_custom_background_path", "")!!.isEmpty()) {
            Uri.EMPTY
        } else {
            val imageFile = File(
                dynamicChange.prefs.getString(
                    "use_custom_background_path",
                    ""
                )!!
            )
            Uri.fromFile(imageFile)
        }

        // The custom_background directory under filesDir is created if it is missing, before the
        // settings are emitted.
        val settingsDir = File(context.filesDir, "custom_background")
        if (!settingsDir.exists()) {
            settingsDir.mkdirs()
        }
        val dimImage = dynamicChange.prefs.getBoolean("dim_custom_background_image", false)
        val blurImage = dynamicChange.prefs.getBoolean("blur_custom_background_image", false)
        // This Uri points at keyboard_background.png in cacheDir whether or not that file exists
        // yet.
        val themeCacheFile = File(context.cacheDir, "keyboard_background.png")
        val themeCacheFileUri = Uri.fromFile(themeCacheFile)
        // This flag defaults to true, while the other boolean preferences here default to false.
        val transparentNav =
            dynamicChange.prefs.getBoolean("custom_background_transparent_nav", true)
        gc.emit(BackgroundSettings(imageUri, blurImage, dimImage, isCustomBackgroundEnabled, themeCacheFileUri, transparentNav))
    }

    private suspend fun resetBackground(gc: FlowCollector<Any?>) {
        val dynamicChange = cv.preferences
        // Disabling comes first, then the stored path is cleared, so later reads in mode 2 see a
        // disabled background with an empty path.
        dynamicChange.setCustomBackground(false)
        val flag = Settings.H
        dynamicChange.prefs.saveString("use_custom_background_path", "")
        val imageUri: Uri = Uri.EMPTY

        gc.emit(
            ClearBackgroundSettings(
                imageUri,
                null,
                null,
                false,
                null,
                null
            )
        )
    }
}
