/*
 * Shows the user's saved DIY themes in a two-column grid and offers create buttons. The theme list
 * comes from a view model shared across the nav_diy_theme graph. Item clicks, button clicks, the
 * list observer and image results are routed through callback classes chosen by index.
 */
package com.dalriro.keyboard.keyscafe.ui.diy

import adapter.MyDIYThemeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dalriro.keyboard.theme.leds.keyscafe.R
import contracts.GetImageContract
import databinding.FragmentMyDiyThemeListBinding
import decoration.GridSpacingItemDecoration
import extensions.setOnSingleClickListener
import base.BaseFragment
import screens.MyDIYThemeItemCallback
import screens.MyDIYThemeListCallback
import screens.MyDIYThemeResultCallback
import extensions.AndroidExtensions.dpToPx
import unnamed.DiyThemeViewModel

class MyDIYThemeListFragment : BaseFragment<FragmentMyDiyThemeListBinding>() {
    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Scoped to the nav_diy_theme graph, so destinations in that graph asking this way share the
     * same instance.
     */
    private val viewModel by hiltNavGraphViewModels<DiyThemeViewModel>(R.id.nav_diy_theme)

    private val pickImageLauncher = registerForActivityResult(
        GetImageContract(),
        MyDIYThemeResultCallback(this, 0)
    )

    override val bindingInflater: (LayoutInflater) -> FragmentMyDiyThemeListBinding = FragmentMyDiyThemeListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapterMyDIYTheme = MyDIYThemeAdapter(true).apply {
            onItemClick = MyDIYThemeItemCallback(this@MyDIYThemeListFragment, 0)
        }

        with(binding.rvMyTheme) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The first argument repeats the span count of 2. The 8 dp gap is converted to pixels
            // and truncated by toInt.
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    dpToPx(requireContext(), 8f).toInt(),
                    0
                )
            )
            adapter = adapterMyDIYTheme
        }

        binding.btnCreateTheme.apply {
            setOnSingleClickListener(MyDIYThemeListCallback(this@MyDIYThemeListFragment, 0))
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed. The list
        // is then requested at the end, on every view creation.
        viewModel.myThemes.observe(viewLifecycleOwner,
            MyDIYThemeListCallback(this@MyDIYThemeListFragment, 2))

        binding.layoutButtonCreateTheme.btnCreateTheme.apply {
            setOnSingleClickListener(MyDIYThemeListCallback(this@MyDIYThemeListFragment, 1))
        }
        binding.layoutToolbar.tvTitle.apply {
            setText(R.string.diy_theme)
        }

        viewModel.loadMyThemes()
    }
}
