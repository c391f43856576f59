package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The scopes the repositories start their work in. */
object AppScopes {
    /** Background work of the app's lifetime, on DispatcherPool.background under a supervisor job. */
    @JvmField
    val background: CoroutineScope = CoroutineScope(SupervisorJob() + DispatcherPool.background)
}
