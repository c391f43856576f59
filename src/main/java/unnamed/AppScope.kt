package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application's coroutine scope as the dependency graph hands it out (AppComponent.appScope())
 * to the settings and the keyboard's theme manager: work on the default dispatcher under a
 * supervisor job, so one failed child does not cancel the others.
 */
class AppScope(override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default) : CoroutineScope
