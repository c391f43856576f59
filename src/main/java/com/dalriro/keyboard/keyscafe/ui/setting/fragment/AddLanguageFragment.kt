/*
 * Shows languages in a vertical list with dividers and keeps it current from the languages flow of
 * the LanguageVM scoped to the nav_setting graph. The toolbar gets a title and a visible back icon
 * wired to AddLanguageActions with selector 0. Search results come from a lazily built source, are
 * turned into LiveData and are handed to AddLanguageActions with selector 1. Every observer is
 * tied to viewLifecycleOwner, so none outlives the view.
 */
package com.dalriro.keyboard.keyscafe.ui.setting.fragment

import adapters.LanguageAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.inputmethod.keyboard.y_2
import com.dalriro.keyboard.keyscafe.ui.language.LanguageVM
import com.dalriro.keyboard.theme.leds.keyscafe.R
import databinding.FragmentAddLanguageBinding
import extensions.click
import flows.toLiveData
import settingscreen.AddLanguageActions
import settingscreen.SettingFragmentBase as AddLanguageFragmentBase
import settingscreen.AddLanguageItemClick

class AddLanguageFragment : AddLanguageFragmentBase<FragmentAddLanguageBinding>() {
    /**
     * Scoped to the nav_setting graph, so other fragments in that graph that request LanguageVM
     * the same way get this same instance.
     */
    private val languageViewModel by hiltNavGraphViewModels<LanguageVM>(R.id.nav_setting)
    /**
     * The initializer runs only on the first read of searchSource.value; later views of the same
     * fragment reuse that instance.
     */
    private val searchSource = lazy(y_2(this, 6))

    companion object {
        const val defaultIndex = 0
    }

    override fun getBindingInflater() = FragmentAddLanguageBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = LanguageAdapter()

        binding.toolbar.apply {
            (tvTitle as AppCompatTextView).setText(R.string.add_language)
            (ivBack as AppCompatImageView).apply {
                visibility = View.VISIBLE
                click(AddLanguageActions(this@AddLanguageFragment, 0))
            }
        }

        binding.rvLanguages.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_decoration)!!)
                },
            )
        }

        adapter.itemClick = AddLanguageItemClick(this)

        // asLiveData bridges the flow, and each emitted list goes straight to submitList.
        languageViewModel.languages.asLiveData().observe(viewLifecycleOwner, adapter::submitList)

        // Search results are collected in this fragment's view lifecycle scope
        val searchResults = toLiveData(searchSource.value, viewLifecycleOwner.lifecycleScope)
        val onSearchResult = AddLanguageActions(this, 1)
        // One action object is created per view and receives every search result.
        searchResults.observe(viewLifecycleOwner) { onSearchResult.invoke(it) }
    }
}
