package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope

/**
 * InstallSourceLogger's host (a startup view model): the install tracker, the startup loader and
 * initializer, and the repository it refreshes.
 */
interface StartupHost {
    val installTracker: InstallTracker
    val startupLoader: StartupLoader
    val startupInitializer: StartupInitializer
    val repository: Any?
}

/** Where InstallSourceLogger reads the install source and logs it: context, preferences, analytics. */
interface InstallTracker {
    val context: Any?
    val preferences: Any?
    val analytics: Any?
}

/** The analytics InstallSourceLogger logs the install source to (Firebase's). */
interface InstallAnalyticsLogger {
    val firebaseAnalytics: FirebaseAnalytics
}

/** The startup step that loads. */
interface StartupLoader {
    suspend fun load()
}

/** The startup step that initializes. */
interface StartupInitializer {
    suspend fun initialize()
}

/** What InstallSourceLogger emits once the startup steps have run. */
object StartupCompleted

/** The text cut to at most `max` characters. */
fun truncate(max: Int, text: String?): String? =
    if (text != null && text.length > max) text.substring(0, max) else text

/** InstallSourceLogger's refresh of the repository, run on the IO dispatcher. */
class RepositoryTask(
    @JvmField val repository: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(scope: CoroutineScope) {}
}
