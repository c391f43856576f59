package bottomnav

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import kotlin.jvm.internal.Ref

/**
 * HomeActivity's tab change: the chosen tab's host is attached and made primary, the others
 * detached; leaving the first tab is put on the back stack under the first tab's tag, so back
 * returns to it.
 */
class BottomNavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val tags: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String?>,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val firstFragmentTag: String?,
    private val selectedNavController: MutableLiveData<NavController>,
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fragmentManager.isStateSaved) return false
        val newTag = tags[item.itemId]
        if (selectedTag.element == newTag) return false
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (firstFragmentTag != newTag) {
            val transaction = fragmentManager.beginTransaction().attach(selected).setPrimaryNavigationFragment(selected)
            for (i in 0 until tags.size()) {
                if (tags.valueAt(i) != newTag) transaction.detach(fragmentManager.findFragmentByTag(tags.valueAt(i))!!)
            }
            transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit()
        }
        selectedTag.element = newTag
        isOnFirstFragment.element = newTag == firstFragmentTag
        selectedNavController.value = selected.navController
        return true
    }
}

/** A reselected tab goes back to its graph's start destination, then [action] runs on its controller. */
class BottomNavItemReselectedListener(
    private val action: (NavController) -> Unit,
    private val graphIds: Any?,
    private val tags: SparseArray<String>,
    private val fragmentManager: FragmentManager,
) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        val navController = (fragmentManager.findFragmentByTag(tags[item.itemId]) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestinationId, false)
        action(navController)
    }
}

/** After a back-stack change, a selected controller left with no destination goes to its graph's start. */
class BackStackChangedListener(private val selectedNavController: MutableLiveData<NavController>) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        selectedNavController.value?.let {
            if (it.currentDestination == null) it.navigate(it.graph.id)
        }
    }
}
