package unnamed

@NavigatorName("composable")
class ComposableNavigator : ViewModelHolder() {
    /** Whether a push transition is still pending. */
    val pendingTransition = StateFactory.create(false)

    override fun createDestination(): NavigationDestination {
        return ComposableDestination(this, DefaultContent.content)
    }

    /** Pushes each entry with a transition, unless it is already transitioning and on the back stack. */
    override fun navigate(backStack: List<BackStackEntry>, popUpTo: NavigationOptions) {
        for (backStackEntry in backStack) {
            // State is read again on each pass because the previous push changed the back stack.
            val state = requireState()

            val entries = state.backStack.source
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
            val entry = ListUtils.lastOrNull(entries.value as List<*>) as BackStackEntry?
            if (entry != null) {
                transitionsInProgress.updateState(null, SetUtils.plus(transitionsInProgress.value as Set<*>, entry))
            }
            transitionsInProgress.updateState(null, SetUtils.plus(transitionsInProgress.value as Set<*>, backStackEntry))
            state.push(backStackEntry)
        }

        // Clear any pending transitions, they don't matter anymore
        pendingTransition.value = false
    }

    /** Pops the entry with a transition. */
    override fun popBackStack(
        backStackEntry: BackStackEntry,
        savedState: Boolean
    ) {
        requireState().pop(backStackEntry, savedState)

        // Set that we are in a pending transition
        pendingTransition.value = true
    }

    fun startEntry(entry: BackStackEntry) {
        val state = requireState()
        val transitionsInProgress = state.transitionsInProgress
        transitionsInProgress.updateState(null, SetUtils.plus(transitionsInProgress.value as Set<*>, entry))
        // Only entries in the controller's back queue move to STARTED. Any other entry throws
        // IllegalStateException.
        if (state.host.controller.backQueue.contains(entry)) {
            entry.moveToState(LifecycleState.STARTED)
            return
        }
        error("Cannot transition entry that is not in the back stack")
    }
}
