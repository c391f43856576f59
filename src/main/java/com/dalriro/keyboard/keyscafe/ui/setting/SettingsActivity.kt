/*
 * Hosts the settings screens by inflating the nav_setting graph into the layout's NavHostFragment
 * and linking the toolbar to it. Both the toolbar's Up and the action bar's Up go through
 * onBackPressed instead of the controller's own navigateUp.
 */
package com.dalriro.keyboard.keyscafe.ui.setting

import android.os.Bundle
import android.view.LayoutInflater

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.dalriro.keyboard.theme.leds.keyscafe.R

import base.BaseActivity

import databinding.ActivitySettingsBinding

class SettingsActivity : BaseActivity<ActivitySettingsBinding>(SettingsVM::class) {
    override val bindingInflater: (LayoutInflater) -> ActivitySettingsBinding =
        ActivitySettingsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // obtain the host navigation controller
        val navHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val inflater = navController.navInflater
        // The nav_setting graph is set here with no start arguments (an xml resource: aapt v1 has no
        // navigation type).
        val graph = inflater.inflate(R.xml.nav_setting)
        // Setting the graph here replaces any graph the host already had, and passes no start
        // arguments.
        navController.setGraph(graph, null)
        setSupportActionBar(binding.layoutAppBar.toolbar)
        val actionBar = supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // With no top-level destinations, every screen shows Up, and when navigateUp cannot go
        // back, as at the start destination, this fallback sends a back press.
        val appBarConfiguration = AppBarConfiguration(emptySet()) {
            onBackPressed()
            true
        }
        binding.layoutAppBar.toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    /**
     * Up from the action bar is treated as back, so it follows the same path as the system back
     * button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
