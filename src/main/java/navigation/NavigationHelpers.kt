package navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** The bottom navigation's hosts: one NavHostFragment per graph, in the container nav_host_container. */
object NavigationHelpers {
    /** The host under [tag], made and added for [graphId] when there is none yet. */
    fun obtainNavHostFragment(fragmentManager: FragmentManager, tag: String, graphId: Int): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(graphId)
        fragmentManager.beginTransaction().add(R.id.nav_host_container, navHostFragment, tag).commitNow()
        return navHostFragment
    }
}
