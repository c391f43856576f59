package unnamed

import android.content.SharedPreferences

/** The version of the theme document whose themes are stored (kept like the sticker and banner versions). */
class ThemeApi(val prefs: SharedPreferences) {
    /** -1 until a theme document has been synced. */
    suspend fun version(): Int = prefs.getInt("prefs_current_remote_theme_version", -1)

    suspend fun execute(request: ThemeDownloadRequest) {
        prefs.edit().putInt("prefs_current_remote_theme_version", request.version).apply()
    }
}
