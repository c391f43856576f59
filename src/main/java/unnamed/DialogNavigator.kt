package unnamed

import androidx.navigation.NavBackStackEntry as KeyboardItem
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions as NavigationOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogNavigator.DialogDestination>() {
    /** A dialog route of the graph; its content is drawn by the host. */
    class DialogDestination(navigator: DialogNavigator) : NavDestination(navigator)

    /** The dialogs' back stack and those still in transition, as the dialog host reads them. */
    val backStack: StateFlow<List<KeyboardItem>> get() = state.backStack

    val transitionInProgress: StateFlow<Set<KeyboardItem>> get() = state.transitionsInProgress

    /** Closes the dialog of the entry (the dialog's dismiss request). */
    fun dismiss(backStackEntry: KeyboardItem) {
        popBackStack(backStackEntry, false)
    }

    /** Marks the entry's transition complete once the host has disposed of its dialog. */
    fun onTransitionComplete(entry: KeyboardItem) {
        state.markTransitionComplete(entry)
    }

    override fun createDestination(): DialogDestination {
        return DialogDestination(this)
    }

    override fun navigate(
        entries: List<KeyboardItem>,
        navOptions: NavigationOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        // Dialog entries are pushed without a transition.
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: KeyboardItem, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        // Entries after popUpTo complete their transitions; if popUpTo is gone, indexOf gives -1
        // and every entry completes.
        backStack.forEachIndexed { i, backStackEntry ->
            if (i > index) state.markTransitionComplete(backStackEntry)
        }
    }
}
