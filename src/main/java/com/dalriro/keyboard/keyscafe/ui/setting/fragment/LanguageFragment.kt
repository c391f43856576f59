/*
 * Shows a languages settings screen with a toolbar, a switch and two lists: the selected languages
 * and the system languages, all fed by a LanguageVM shared across the nav_setting graph. The
 * adapters are built once in onCreate and reattached each time the view is created. Each ViewModel
 * flow is turned into LiveData and observed with viewLifecycleOwner, so the updates stop when the
 * view is destroyed. An openSettings event launches the system input-method subtype settings. When
 * that screen returns RESULT_OK, the ViewModel reloads.
 */
package com.dalriro.keyboard.keyscafe.ui.setting.fragment

import adapter.LanguageAdapter
import adapter.SystemLanguageAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalriro.keyboard.keyscafe.ui.language.LanguageVM
import com.dalriro.keyboard.theme.leds.keyscafe.R
import databinding.FragmentLanguageBinding
import decoration.DividerDecoration
import unnamed.ViewUtils
import setting.BackClickListener
import base.BaseFragment
import setting.LanguageBindingInflater
import setting.SelectedLanguageListener

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {
    /**
     * Scoped to the nav_setting graph, so the same instance is shared with other destinations of
     * that graph and keeps its state while the graph stays on the back stack.
     */
    val viewModel: LanguageVM by hiltNavGraphViewModels(R.id.nav_setting)
    lateinit var selectedAdapter: LanguageAdapter
    lateinit var sysLangAdapter: SystemLanguageAdapter
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result tagged with REQUEST_CODE and RESULT_OK triggers reload(); a cancelled
        // settings screen leaves the lists as they were.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) viewModel.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onViewCreated, so the adapters and their data outlive a
        // destroyed and recreated view.
        selectedAdapter = LanguageAdapter().also {
            it.listener = SelectedLanguageListener(this)
        }
        sysLangAdapter = SystemLanguageAdapter()
        // The callback is bound to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.title.setText(R.string.languages)

            toolbar.back.apply {
                isVisible = true
                ViewUtils.setOnSafeClickListener(this, BackClickListener(this@LanguageFragment, this))
            }

            selectedList.layoutManager = LinearLayoutManager(requireContext())
            selectedList.adapter = selectedAdapter
            selectedList.addItemDecoration(
                DividerDecoration(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.divider_item_decoration
                    )!!
                )
            )
            // The initial state is set before the listener below is attached, so this assignment
            // does not call onSwitchChanged.
            switchCheck.isChecked = viewModel.switchState.value
            systemList.layoutManager = LinearLayoutManager(requireContext())
            systemList.adapter = sysLangAdapter
            systemList.addItemDecoration(
                DividerDecoration(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.divider_item_decoration
                    )!!
                )
            )

            // CompoundButton fires this only when the checked state actually changes, so the
            // switchState observer writing the same value back does not loop.
            switchCheck.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSwitchChanged(isChecked)
            }

            viewModel.apply {
                selectedLanguages.asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext).observe(
                    viewLifecycleOwner
                ) {
                    selectedAdapter.setData(it)
                }
                switchState.asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext).observe(
                    viewLifecycleOwner
                ) {
                    binding.switchCheck.isChecked = it
                }
                systemLanguages.asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext).observe(
                    viewLifecycleOwner
                ) {
                    // The emitted list is converted to a mutable list before it is handed to the
                    // adapter.
                    sysLangAdapter.setData(it.toMutableList())
                }
                // Each emitted item opens the system subtype settings for this app's input method.
                openSettings.observe(viewLifecycleOwner) { item ->
                    val uri: Uri =
                        Uri.parse("plit://oplin/")
                    val intent =
                        Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, uri)
                    intent.putExtra("input_method_id", "com.dalriro.keyboard.theme.leds.keyscafe/com.android.inputmethod.latin.LatinIME") // input method id
                    // The subtype id extra is the emitted item's hashCode(), an Int.
                    intent.putExtra("input_method_subtype_id", item.hashCode())
                    // The result comes back through onActivityResult, where REQUEST_CODE
                    // identifies it.
                    startActivityForResult(intent, REQUEST_CODE)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentLanguageBinding
        get() = LanguageBindingInflater.INSTANCE

    companion object {
        /**
         * onActivityResult compares incoming results against this value to find the ones from the
         * subtype settings launch.
         */
        const val REQUEST_CODE: Int = 0
    }
}
