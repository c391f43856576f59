/*
 * Builds the main settings screen by setting the toolbar title and binding each setting item to a
 * listener. Check changes go to SettingActions and taps go to SettingClickActions or a shared
 * listener, each picking its behaviour by a selector number. Keyboard settings from the SettingsVM
 * scoped to the nav_setting graph are observed through SettingActions selector 15, and
 * SettingStartupTask is launched in the fragment's lifecycle scope. A NativeAd reference is
 * released in onDestroy.
 */
package com.dalriro.keyboard.keyscafe.ui.setting.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import clicks.SharedClickListeners
import com.android.inputmethod.keyboard.y_2
import com.dalriro.keyboard.keyscafe.ui.main.HomeVM
import com.dalriro.keyboard.keyscafe.ui.setting.SettingsVM
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.nativead.NativeAd
import databinding.FragmentSettingBinding
import datastore.SettingsStore
import extensions.click
import kotlinx.coroutines.launch
import settingscreen.SettingActions
import settingscreen.SettingClickActions
import settingscreen.SettingFragmentBase
import settingscreen.SettingStartupTask

class SettingFragment : SettingFragmentBase<FragmentSettingBinding>() {

    /**
     * activityViewModels gives the HomeVM shared by all fragments of the host activity, while
     * settingsViewModel lives only as long as the nav_setting graph.
     */
    private val homeViewModel by activityViewModels<HomeVM>()
    private val settingsViewModel by hiltNavGraphViewModels<SettingsVM>(R.id.nav_setting)
    private var nativeAd: NativeAd? = null

    private var settingsStore: SettingsStore? = null
    private val itemSource = lazy(y_2(this, 7))

    companion object {
        const val defaultIndex = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips the call when no ad is held, and clearing the field afterwards keeps the
        // same ad from being destroyed twice.
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun getBindingInflater() = FragmentSettingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            (toolbar.tvTitle as AppCompatTextView).setText(R.string.settings)

            // Each item's handler is picked by the number passed with this fragment, so changing
            // or reusing a number rewires the item to a different handler.
            siMike.setOnClickListener(SettingClickActions(this@SettingFragment, 0))
            siNovember.setOnCheckChangeListener(SettingActions(this@SettingFragment, 8))
            siVictor.setOnCheckChangeListener(SettingActions(this@SettingFragment, 9))
            // siXray shares one listener held by SharedClickListeners instead of getting an action
            // object bound to this fragment.
            siXray.setOnClickListener(SharedClickListeners.settingItemClick)
            siUniform.setOnCheckChangeListener(SettingActions(this@SettingFragment, 10))
            siWhiskey.setOnCheckChangeListener(SettingActions(this@SettingFragment, 11))
            siHotel.setOnCheckChangeListener(SettingActions(this@SettingFragment, 12))
            siPapa.setOnCheckChangeListener(SettingActions(this@SettingFragment, 13))
            siAutoCorrect.setOnCheckChangeListener(SettingActions(this@SettingFragment, 14))
            siTango.setOnCheckChangeListener(SettingActions(this@SettingFragment, 1))
            siEcho.setOnCheckChangeListener(SettingActions(this@SettingFragment, 2))
            siIndia.setOnCheckChangeListener(SettingActions(this@SettingFragment, 3))
            siOscar.setOnClickListener(SettingClickActions(this@SettingFragment, 1))
            siJuliett.setOnClickListener(SettingClickActions(this@SettingFragment, 2))
            siQuebec.setOnClickListener(SettingClickActions(this@SettingFragment, 3))
            siRomeo.setOnClickListener(SettingClickActions(this@SettingFragment, 4))
            siLima.setOnClickListener(SettingClickActions(this@SettingFragment, 5))
            siSierra.setOnCheckChangeListener(SettingActions(this@SettingFragment, 5))
            // siAutoCorrect already has a check listener with selector 14, so this click handler
            // with selector 6 leaves the item with two handlers.
            siAutoCorrect.click(SettingActions(this@SettingFragment, 6))
            siKilo.setOnCheckChangeListener(SettingActions(this@SettingFragment, 7))
            siGolf.setOnClickListener(SettingClickActions(this@SettingFragment, 6))

            val reActive = homeViewModel
            val onSettingsChanged = SettingActions(this@SettingFragment, 15)
            // The observer is removed when the view is destroyed, so a recreated view does not
            // stack a second one.
            settingsViewModel.keyboardSettings.observe(viewLifecycleOwner) { onSettingsChanged.invoke(it) }

            // lifecycleScope belongs to the fragment, not its view, so a task started here runs
            // until the fragment is destroyed, and a new one starts on each onViewCreated.
            lifecycleScope.launch(block = SettingStartupTask(this@SettingFragment, null))
        }
    }

}
