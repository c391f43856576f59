package unnamed

import androidx.navigation.NavDestination as NavigationDestination
import androidx.navigation.NavOptions as NavigationOptions
import androidx.navigation.Navigator.Name as NavigatorName

@NavigatorName("composable")
class ComposableNavigator : ViewModelHolder() {
    /** Whether a push transition is still pending. */
    val pendingTransition = StateFactory.create(false)

    override fun createDestination(): NavigationDestination {
        return ComposableDestination(this, DefaultContent.content)
    }

    /** Pushes each entry with a transition, unless it is already transitioning and on the back stack. */
    override fun navigate(backStack: List<BackStackEntry>, popUpTo: NavigationOptions?, navigatorExtras: Extras?) {
        for (backStackEntry in backStack) {
            // State is read again on each pass because the previous push changed the back stack.
            val state = requireState()

            val entries = state.backStack
            val transitionsInProgress = state.transitionsInProgress
            // An entry is skipped only when it is both transitioning and already on the back
            // stack. Both checks use identity (===), not equals.
            if ((transitionsInProgress.value as Iterable<*>).any { it === backStackEntry } &&
                (entries.value as Iterable<*>).any { it === backStackEntry }
            ) {
                continue
            }
            // The current top is marked as transitioning before the push, so the outgoing and
            // incoming entries both count. With an empty back stack only the new entry is added.
            state.pushWithTransition(backStackEntry)
        }

        // Clear any pending transitions, they don't matter anymore
        pendingTransition.value = false
    }

    /** Pops the entry with a transition. */
    override fun popBackStack(
        backStackEntry: BackStackEntry,
        savedState: Boolean
    ) {
        requireState().popWithTransition(backStackEntry, savedState)

        // Set that we are in a pending transition
        pendingTransition.value = true
    }

    fun startEntry(entry: BackStackEntry) {
        val state = requireState()
        val transitionsInProgress = state.transitionsInProgress
        // Only entries in the controller's back queue move to STARTED. Any other entry throws
        // IllegalStateException.
        state.prepareForTransition(entry)
    }
}
