/*
 * Runs one of two coroutine steps for a startup host, chosen by variant. Variant 0 logs the app's
 * install source to analytics at most once, guarded by a SharedPreferences flag. It then runs the
 * startup loader and initializer in that order and emits StartupCompleted to the given collector.
 * The other variant takes a UiState and runs a RepositoryTask on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.android.inputmethod.latin.settings.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.InstallAnalyticsLogger as AnalyticsLogger
import unnamed.StartupHost as KeyboardHeightState

class InstallSourceLogger(private val host: KeyboardHeightState, private val variant: Byte) {

    // Variant 0 runs the startup steps for a flow collector, anything else refreshes the repository after a result.
    suspend fun invoke(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = value as FlowCollector<Any?>
                val installTracker = host.installTracker
                val installSource = InstallSourceResolver.getInstallSource(installTracker.context as Context)
                val sharedPrefs = installTracker.preferences as SharedPreferences
                Settings.H
                // The flag is written only after the event is handed to analytics, so the event is
                // logged once per stored preferences file.
                if (!sharedPrefs.getBoolean("has_log_install_source", false)) {
                    val analyticsLogger = installTracker.analytics as AnalyticsLogger
                    val params = listOf(EventParam("source_id", installSource))
                    val firebaseAnalytics: FirebaseAnalytics = analyticsLogger.firebaseAnalytics
                    val bundle = Bundle()
                    for (param in params) {
                        // Each parameter becomes a string entry, with keys cut to 40 characters
                        // and values to 100.
                        bundle.putString(truncate(40, param.key), truncate(100, param.value))
                    }
                    firebaseAnalytics.a.e(bundle, null, "installed_source", false)
                    // apply writes asynchronously, so the flag may not yet be on disk when startup
                    // continues.
                    sharedPrefs.edit().putBoolean("has_log_install_source", true).apply()
                }
                host.startupLoader.load()
                host.startupInitializer.initialize()
                // Emitted only after both startup calls return.
                collector.emit(StartupCompleted)
            }
            else -> {
                // The cast throws if value is not a UiState. Loaded and other results run the same
                // repository task.
                val result = value as UiState
                if (result is LoadedUiState) {
                    withContext(Dispatchers.IO, RepositoryTask(host.repository, null))
                    return
                }
                withContext(Dispatchers.IO, RepositoryTask(host.repository, null))
            }
        }
    }
}
