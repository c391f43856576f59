package unnamed

import android.content.Context
import androidx.navigation.NavHostController

/**
 * The main screen's navigation controller: navigation-runtime's NavHostController with the
 * navigator of the Compose routes ("composable") added, as navigation-compose's
 * rememberNavController makes it.
 */
class Navigator(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(RouteNavigator())
    }
}
