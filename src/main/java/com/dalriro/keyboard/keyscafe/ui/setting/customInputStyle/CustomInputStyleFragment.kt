/*
 * Shows the custom input style settings by placing CustomInputStyleSettingsFragment as a child in
 * its fl_main container. It draws the app bar itself: a title, an Add button and a back arrow that
 * pops the navigation stack. As the child's callback interface, it turns an add request into
 * navigation to the add-language flow. Both view models are scoped to the nav_setting graph, so
 * other fragments in that graph share the same instances.
 */
package com.dalriro.keyboard.keyscafe.ui.setting.customInputStyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodSubtype

import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import base.BaseFragment

import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment
import com.dalriro.keyboard.keyscafe.ui.language.refactor.LanguageSettingViewModel
import com.dalriro.keyboard.keyscafe.ui.setting.SettingsVM
import com.dalriro.keyboard.theme.leds.keyscafe.R

import databinding.FragmentCustomInputStyleBinding

import extensions.setOnSingleClickListener

import kotlinx.coroutines.launch

import language.SubtypeItem

class CustomInputStyleFragment() : BaseFragment<FragmentCustomInputStyleBinding>(),
    CustomInputStyleSettingsFragment.ICustomInputStyleInterface {
    /**
     * navGraphViewModels looks up the nav_setting back stack entry, which throws if that graph is
     * not on the back stack.
     */
    private val settingsViewModel: SettingsVM by navGraphViewModels(
        R.id.nav_setting
    )
    private val languageViewModel: LanguageSettingViewModel by navGraphViewModels(
        R.id.nav_setting
    )

    override val bindingInflater: (LayoutInflater) -> FragmentCustomInputStyleBinding
        get() = FragmentCustomInputStyleBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.layoutAppBar) {
            tvTitle.setText(R.string.custom_input_styles_title)
            btnAdd.apply {
                visibility = View.VISIBLE
                setText(R.string.add)
                setOnSingleClickListener {
                    onAddInputStyle()
                }
            }
            imvBack.visibility = View.VISIBLE
            // Pops to the previous destination inside the settings graph instead of finishing the
            // activity.
            imvBack.setOnSingleClickListener {
                findNavController().popBackStack()
            }
            // replace runs on every view creation, so a recreated view gets a new child, which can
            // be found by its class simple name tag.
            childFragmentManager.commit {
                replace(
                    R.id.fl_main, CustomInputStyleSettingsFragment(),
                    CustomInputStyleSettingsFragment::class.java.simpleName
                )
            }
        }
        lifecycleScope.launch {
        }
    }

    /**
     * Used by the Add button and by the child through the interface; navigate throws if this
     * action is not defined from the current destination.
     */
    override fun onAddInputStyle() {
        findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_customInputStyleFragment_to_nav_add_language)
        )
    }

    override fun onSubtypeClick(subtype: InputMethodSubtype?) {
        val nlc = SubtypeItem(subtype, false, "", "")
        lifecycleScope.launch {

        }
    }
}
