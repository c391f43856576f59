package unnamed

@NavigatorName("dialog")
class DialogNavigator : BaseNavigator() {
    override fun createDestination(): RouteDestination {
        return DialogDestination(this)
    }

    override fun navigate(
        entries: List<KeyboardItem>,
        navOptions: NavigationOptions?,
    ) {
        // Dialog entries are pushed without a transition.
        entries.forEach { entry ->
            state.pushWithoutTransition(entry)
        }
    }

    override fun pop(popUpTo: KeyboardItem, savePopped: Boolean) {
        state.pop(popUpTo, savePopped)
        val backStack = state.backStack.flow.value
        val index = backStack.indexOf(popUpTo)
        // Entries after popUpTo complete their transitions; if popUpTo is gone, indexOf gives -1
        // and every entry completes.
        backStack.forEachIndexed { i, backStackEntry ->
            if (i > index) state.completeTransition(backStackEntry)
        }
    }
}
