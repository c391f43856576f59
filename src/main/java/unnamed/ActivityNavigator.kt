/*
 * Navigator registered under the "activity" name whose navigate never moves anywhere: every call
 * throws IllegalStateException with the destination's id in the message. popBackStack finishes the
 * Activity found from the context and returns false when none was found.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.ActivityNavigator.Destination as ActivityRouteDestination
import androidx.navigation.NavDestination as RouteDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator.Name as NavigatorName

@NavigatorName("activity")
open class ActivityNavigator(context: Context) : ViewModelHolder() {

    // First Activity found while walking the context chain, if any
    val activity: Activity? =
        SequenceHelpers.generate(context, VariantFunction(2)).firstOrNull { it is Activity } as Activity?

    final override fun navigate(destination: RouteDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): RouteDestination {
        // A destination that is not an activity destination fails here with ClassCastException,
        // before the message is built.
        val activityDestination = destination as ActivityRouteDestination
        val builder = StringBuilder("Destination ")
        throw IllegalStateException(
            StringHelpers.appendAndBuild(activityDestination.id, " does not have an Intent set.", builder).toString()
        )
    }

    final override fun popBackStack(): Boolean {
        val activity = activity ?: return false
        activity.finish()
        return true
    }
}
