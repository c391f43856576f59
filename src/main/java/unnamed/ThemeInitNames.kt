package unnamed

import kotlin.coroutines.Continuation

// The owner ThemeInitContinuation names (not in the tree): kind 0 runs its services' sync task,
// any other kind their load task.

/** The theme set-up: its services. */
class ThemeInitializer(val services: ThemeServices)

/** The theme set-up's two tasks. */
class ThemeServices(val syncTask: ThemeTask, val loadTask: ThemeTask)

/** A suspending task run with the caller's continuation. */
fun interface ThemeTask {
    fun run(continuation: Continuation<Any?>): Any?
}

/** kotlinx.coroutines' scope under the tree's name. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
