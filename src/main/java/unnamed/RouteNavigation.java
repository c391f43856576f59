package unnamed;

import androidx.navigation.NavOptionsBuilder;

/**
 * The screens' navigate callbacks on the main screen's controller: called with (route, single-top
 * flag) it opens that route, and with the flag set a route already on top is not opened twice;
 * with the route alone it opens it; without arguments it opens the route it was made with.
 */
public final class RouteNavigation implements SuspendFunction2, Function2Adapter, BooleanCallback, ActionCallback {
    public final Navigator navController;
    public final String route;

    public RouteNavigation(Navigator navController) {
        this(navController, null);
    }

    public RouteNavigation(Navigator navController, String route) {
        this.navController = navController;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        navController.navigate(route);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object route) {
        navController.navigate((String) route);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object q(Object route, Object singleTop) {
        return invoke(route, singleTop);
    }

    @Override
    public final Object invoke(Object route, Object singleTop) {
        navController.navigate((String) route, options -> {
            ((NavOptionsBuilder) options).setLaunchSingleTop(Boolean.TRUE.equals(singleTop));
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
