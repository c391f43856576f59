/*
 * Builds the home screen: five bottom-navigation tabs, each backed by a navigation host fragment
 * that is tagged by its index and keyed by its graph id. onCreate first loads the ad repository.
 * It then attaches only the selected tab's host and wires the selection, reselection and
 * back-stack listeners, which share a tag map, reference holders and a LiveData of the active
 * NavController. Finally it handles deep links and a launch-count rating prompt.
 */
package com.dalriro.keyboard.keyscafe.ui.main

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import android.util.SparseArray

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding

import unnamed.AdRepository2 as InterAdRepository
import unnamed.AppComponent
import unnamed.GeneratedComponentManager

import analytics.Analytics as AnalyticsLogger

import base.BaseActivity

import binding.BindingInflater

import bottomnav.BackStackChangedListener
import bottomnav.BottomNavItemReselectedListener
import bottomnav.BottomNavItemSelectedListener

import com.android.inputmethod.latin.settings.Settings
import com.dalriro.keyboard.theme.leds.keyscafe.R

import common.EmptyValue

import databinding.ActivityHomeBinding

import extensions.AndroidExtensions

import home.HomeBindingInflater
import home.HomeLambdas

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import lambdas.ActivityLambda

import navigation.NavigationHelpers

import observers.FunctionObserver

import prefs.PreferenceProvider

import rate.RateFragmentDialog

import util.UiUtils

class HomeActivity : BaseActivity<ViewBinding>() {
    @Inject
    lateinit var mInterAdRepository: InterAdRepository

    override val bindingInflater: BindingInflater
        get() = HomeBindingInflater.INSTANCE

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        UiUtils.prepareActivity(this)
        super.onCreate(savedInstanceState)
        // The two casts throw unless the Application implements GeneratedComponentManager and its
        // component is an AppComponent. load() is started at once.
        mInterAdRepository = ((application as GeneratedComponentManager).generatedComponent() as AppComponent).interAdRepository()
        mInterAdRepository.load()
        AndroidExtensions.addBackPressedCallback(
            onBackPressedDispatcher,
            null,
            (ActivityLambda(this, 2)),
            3,
        )

        // List order sets each tag: nav_theme becomes "bottomNavigation#0" and is the first tab
        // used in the checks below.
        val graphIds = listOf(
            R.xml.nav_theme,
            R.xml.nav_sticker,
            R.xml.nav_diy_theme,
            R.xml.nav_emoji,
            R.xml.nav_setting,
        )
        val bottomNav = (binding as ActivityHomeBinding).bottomNavigationView

        val navGraphIds = EmptyValue.INSTANCE
        val intent = intent
        val navHostTag = HomeLambdas.reselectAction
        val tags = SparseArray<String>()
        val selectedNavigationItemId = MutableLiveData<NavController>()
        var firstFragmentTag = 0
        // Hosts are matched to the bar by graph id. Only the host whose graph id equals the
        // selected item id stays attached and publishes its NavController. For example, if the
        // graph at index 2 is selected, #2 is attached and #0, #1, #3 and #4 are detached. If
        // nothing matches, every host is detached and the LiveData stays empty.
        graphIds.forEachIndexed { index, resId ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment =
                NavigationHelpers.obtainNavHostFragment(supportFragmentManager, fragmentTag, resId)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) firstFragmentTag = graphId
            tags.put(graphId, fragmentTag)
            if (bottomNav.selectedItemId == graphId) {
                selectedNavigationItemId.value = navHostFragment.navController
                val isOnTop = index == 0

                val transaction = supportFragmentManager.beginTransaction()
                transaction.attach(navHostFragment)

                if (isOnTop) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                // commitNow applies each change immediately, so the hosts are in their final state
                // before the listeners and the deep-link handling run.
                transaction.commitNow()
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.detach(navHostFragment)
                transaction.commitNow()
            }
        }
        // Holds the selected tab's tag, or null if its id is not in tags. It is a Ref so that the
        // selection listener shares this same holder.
        val cI = Ref.ObjectRef<String?>()

        cI.element = tags[bottomNav.selectedItemId]
        val firstFragGraphId = firstFragmentTag
        // Despite the name, this is the first graph's tag string, "bottomNavigation#0", looked up
        // by the graph id saved in the loop.
        val firstFragmentGraphId = tags[firstFragGraphId]
        val initialNavHostProvidesBottomNav = Ref.BooleanRef()
        initialNavHostProvidesBottomNav.element = cI.element == firstFragmentGraphId

        bottomNav.setOnItemSelectedListener(
            BottomNavItemSelectedListener(
                supportFragmentManager,
                tags,
                cI,
                initialNavHostProvidesBottomNav,
                firstFragmentGraphId,
                selectedNavigationItemId,
            ),
        )
        bottomNav.setOnItemReselectedListener(
            BottomNavItemReselectedListener(
                navHostTag,
                navGraphIds,
                tags,
                supportFragmentManager,
            ),
        )
        // Handle deep link
        graphIds.forEachIndexed { index, resId ->
            val navHostFragment = NavigationHelpers.obtainNavHostFragment(
                supportFragmentManager, "bottomNavigation#$index", resId
            )
            // Every host is offered the intent. If one handles it and its tab is not selected,
            // setting selectedItemId switches tabs through the selection listener registered
            // above.
            val handledDeepLink = navHostFragment.navController.handleDeepLink(intent)

            if (handledDeepLink && bottomNav.selectedItemId != navHostFragment.navController.graph.id) {
                bottomNav.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(BackStackChangedListener(selectedNavigationItemId))
        // The activity is the lifecycle owner, so changes from the listeners reach the observer
        // only while the activity is started.
        selectedNavigationItemId.observe(this, FunctionObserver(HomeLambdas.navControllerObserver, 9))


        val prefs = PreferenceProvider.getPreferences(this)
        Settings.ENABLED
        // The count rises on every onCreate, so recreating the activity after a configuration
        // change also counts as a launch.
        val launchCount = prefs.getInt("prefs_launch_count", 0) + 1
        prefs.edit().putInt("prefs_launch_count", launchCount).apply()

        // Ghi lại thời điểm cài đặt nếu chưa có
        if (!prefs.contains("prefs_first_launch_time")) {
            prefs.edit().putLong("prefs_first_launch_time", System.currentTimeMillis()).apply()
        }
        if (prefs.getLong("prefs_first_launch_time", 0) == 0L) {
            prefs.edit().putLong("prefs_first_launch_time", System.currentTimeMillis()).apply()
        }


        // Kiểm tra điều kiện hiển thị rating
        val ratePrefs = PreferenceProvider.getPreferences(this)
        val launchCount2 = ratePrefs.getInt("prefs_launch_count", 0)
        val firstLaunchTime = ratePrefs.getLong("prefs_first_launch_time", 0)
        val isTimeConditionMet = (System.currentTimeMillis() - firstLaunchTime) >= 2 * 24 * 60 * 60 * 1000 // 2 ngày
        // Both conditions must hold. A 10th launch three days after the first shows the prompt; a
        // 9th launch does not, and neither does a 10th within a day.
        val shouldShowRatingPopup = launchCount2 >= 10 && isTimeConditionMet


        if (shouldShowRatingPopup) {
            // Only the counter is reset. The first launch time is kept, so after two days the
            // prompt returns every ten further launches.
            ratePrefs.edit().putInt("prefs_launch_count", 0).apply()
        }

        if (shouldShowRatingPopup) {
            AnalyticsLogger.logEvent(this, "event_show_rate_need")
            RateFragmentDialog().show(supportFragmentManager, "RateFragmentDialog")
        }

        // This runs after the navigation deep links, so a matching extra decides the final tab.
        // Values that equal neither string resource are ignored.
        val link = intent.getStringExtra("deep_link")


        if (link != null) {
            when (link) {
                getString(R.string.deeplink_sticker) -> {
                    (binding as ActivityHomeBinding).bottomNavigationView.selectedItemId = R.id.nav_sticker
                }

                getString(R.string.deeplink_setting) -> {
                    (binding as ActivityHomeBinding).bottomNavigationView.selectedItemId = R.id.nav_setting
                }
            }
        }
    }


}
