/*
 * Lets the user change keyboard height with a seek bar while a demo keyboard previews the result.
 * onViewCreated copies the current theme of mThemeManager into mDemoThemeManager and the demo
 * view, then loads a keyboard from the global current settings. The seek bar, reset button, back
 * icon, system back and settings observer each pass their work to KeyboardHeightSeekBarListener or
 * AdjustKeyboardHeightActions, chosen by a selector number. applyScale writes a new scale into
 * currentSettings, then redraws the demo and the percentage label.
 */
package com.dalriro.keyboard.keyscafe.ui.setting.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.settings.SettingsValues
import com.dalriro.keyboard.keyscafe.ui.setting.SettingsVM
import com.dalriro.keyboard.theme.leds.keyscafe.R
import databinding.FragmentAdjustKeyboardHeightBinding
import datastore.SettingsStore
import extensions.click
import keyboardsettings.KeyboardSettings
import seekbar.KeyboardHeightSeekBarListener
import settingscreen.AdjustKeyboardHeightActions
import settingscreen.AdjustKeyboardHeightFragmentBase
import themes.ThemeManager

class AdjustKeyboardHeightFragment : AdjustKeyboardHeightFragmentBase<FragmentAdjustKeyboardHeightBinding>() {

    private val settingsViewModel by hiltNavGraphViewModels<SettingsVM>(R.id.nav_setting)
    /**
     * Both managers are lateinit; reading either in onViewCreated before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mThemeManager: ThemeManager
    lateinit var mDemoThemeManager: ThemeManager
    private var settingsStore: SettingsStore? = null
    /**
     * Edited in place by applyScale, which casts it to SettingsValues, so it must hold that type.
     */
    var currentSettings: KeyboardSettings? = null

    override fun getBindingInflater() = FragmentAdjustKeyboardHeightBinding::inflate

    companion object {
        const val defaultIndex = 0

        /**
         * Applies keyboard height scale change immediately to DemoKeyboard.
         * Does NOT save to DataStore.
         */
        fun applyScale(
            fragment: AdjustKeyboardHeightFragment,
            newScale: Float,
        ) {
            // 1. Update Local State
            fragment.currentSettings?.let { (it as SettingsValues).keyboardHeightScale = newScale }

            // If currentSettings is null, the let above is skipped and this !! throws. The label
            // uses (scale * 100).toInt(), so 1.25 shows 125 and 0.999 truncates to 99.
            val settings = fragment.currentSettings!!

            // 2. Refresh Demo Keyboard
            val demoKeyboard =
                fragment.binding.demoKeyboard

            // The demo keyboard redraws itself with the new settings
            demoKeyboard.setSettingsValue(settings)

            // 3. Update UI Text
            fragment.binding.tvScale.text = fragment.getString(
                R.string.format_scale_percent,
                ((settings as SettingsValues).keyboardHeightScale * 100).toInt(),
            )
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner means the callback only takes back presses while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = AdjustKeyboardHeightActions(this, 4),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Toolbar Setup
        binding.toolbar.apply {
            (tvTitle as AppCompatTextView).setText(R.string.keyboard_height)
            (ivBack as AppCompatImageView).apply {
                visibility = View.VISIBLE
                click(AdjustKeyboardHeightActions(this@AdjustKeyboardHeightFragment, 1))
            }
        }

        binding.sbHeight.setOnSeekBarChangeListener(KeyboardHeightSeekBarListener(this, 3))

        // 2. Take the current theme from the main theme manager
        val stateManager = mThemeManager
        val currentDefinition = stateManager.currentTheme

        // Prepare Demo Theme Manager
        val demoStateManager = mDemoThemeManager
        // The demo manager switches to the same theme id so the preview matches the live keyboard.
        demoStateManager.onThemeChange(currentDefinition.id)

        // Initialize DemoKeyboardView
        val demoKeyboardView = binding.demoKeyboard.getDemoKeyboardView()
        demoKeyboardView.applyKeyboardTheme(currentDefinition)
        // A default EditorInfo carries no details of a real input field, and the layout comes from
        // Settings.INSTANCE.current, not from currentSettings.
        demoKeyboardView.loadKeyboard(EditorInfo(), Settings.INSTANCE.current)

        // 4. Reset Button
        binding.btnReset.click(AdjustKeyboardHeightActions(this, 2))

        // 5. Observe
        val onSettingsChanged = AdjustKeyboardHeightActions(this, 3)
        settingsViewModel.keyboardSettings.observe(viewLifecycleOwner) { onSettingsChanged.invoke(it) }
        // Reads the held value directly so the seek bar is positioned at once; nothing happens if
        // no value is held yet.
        settingsViewModel.keyboardSettings.value?.let { settings ->
            val scale = (settings as SettingsValues).keyboardHeightScale
            // Progress is (scale - 0.5) * 100, so 1.0 gives 50 and 0.5 gives 0; a scale below 0.5
            // gives negative progress.
            binding.sbHeight.setProgress(((scale - 0.5f) * 100).toInt())
        }
    }
}
