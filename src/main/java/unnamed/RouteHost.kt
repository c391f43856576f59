package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import androidx.navigation.Navigator as NavigatorBase

/**
 * Stands in for navigation-compose's ComposeNavigator (written before that library was served):
 * the navigator of the "composable" destinations, whose back stack the host draws.
 */
@NavigatorBase.Name("composable")
class RouteNavigator : NavigatorBase<RouteNavigator.Destination>() {
    /** content is called with the animation scope (none here), the entry, the composer and the changed flags. */
    class Destination(navigator: RouteNavigator, val content: ComposableLambda?) : NavDestination(navigator)

    val backStack get() = state.backStack

    override fun createDestination(): Destination = Destination(this, null)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** Marks the entry's transition done (the host's onDispose, ComposableEntry kind 5). */
    fun onTransitionComplete(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }
}

/**
 * Stands in for navigation-compose's NavHost: builds the graph with builder, hands it to the
 * controller (which opens a deep link of the activity's intent) and draws the top entry of the
 * back stack with that entry as the view-model store, lifecycle and saved-state owner.
 */
@Composable
fun RouteHost(navController: Navigator, startDestination: String, builder: (RouteGraphBuilder) -> Any?) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) { "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner" }
    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(storeOwner.viewModelStore)
    LocalOnBackPressedDispatcherOwner.current?.let { navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher) }
    val graph = remember(navController, startDestination, builder) {
        RouteGraphBuilder(navController.navigatorProvider, startDestination, null).also { builder(it) }.build()
    }
    navController.graph = graph
    val navigator = navController.navigatorProvider.getNavigator(RouteNavigator::class.java)
    val backStack by navigator.backStack.collectAsState()
    val entry = backStack.lastOrNull() ?: return
    val saveableStateHolder = rememberSaveableStateHolder()
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides entry,
        LocalLifecycleOwner provides entry,
        LocalSavedStateRegistryOwner provides entry,
    ) {
        saveableStateHolder.SaveableStateProvider(entry.id) {
            (entry.destination as RouteNavigator.Destination).content?.invoke(null, entry, currentComposer, 0)
        }
    }
}
