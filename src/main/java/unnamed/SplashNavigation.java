package unnamed;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function2;

/**
 * Effect of the splash route: opens the home route and takes the splash route off the back stack,
 * so that back from home leaves the app.
 */
public final class SplashNavigation implements Function2<Object, Object, Object> {
    public final Navigator navController;

    public SplashNavigation(Navigator navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        navController.navigate("home", options -> {
            ((NavOptionsBuilder) options).popUpTo("splash", popUpTo -> {
                ((PopUpToBuilder) popUpTo).setInclusive(true);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
