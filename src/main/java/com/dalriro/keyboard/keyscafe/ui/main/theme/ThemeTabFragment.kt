/*
 * Theme screen with an auto-scrolling looping pager of themes above a two-column grid of category
 * themes. ThemeTabVM supplies the theme list, the category themes and the selection, and the
 * fragment submits each to its adapter. A clicked item is written into resultState, which makes
 * uiState re-emit the selection; the grid is redrawn only if the selected id changed. Native ads
 * requested in onCreate collect in a list that onDestroy frees. Reaching the bottom of the grid,
 * or an OK result from the create-theme screen, asks the view model to reload themes.
 */
package com.dalriro.keyboard.keyscafe.ui.main.theme

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import base.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ThemeTabBinding
import extensions.click as onClick
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@AndroidEntryPoint
class ThemeTabFragment : BaseBindingFragment<ThemeTabBinding>() {

    companion object Helpers {
        const val defaultIndex = 0
    }
    override val getBindingInflater = ThemeTabBinding::inflate
    private val viewModel: ThemeTabVM by viewModels()

    /**
     * Held while themesFlow copies nativeAds.
     */
    private val mutex = Mutex()

    /**
     * Read by the grid's scroll listener; each upstream emission of themesFlow sets it to whether
     * that emission is a Success.
     */
    private var autoScroll = true

    private var nativeAds = arrayListOf<NativeAd>()
    private var nativeAd: NativeAd? = null

    /**
     * The upstream emits once, a copy of the ads loaded so far; ads added later are not emitted
     * again. With SharingStarted.Lazily it starts on its first collector, the combine in
     * onViewCreated, and holds Loading until then.
     */
    private val themesFlow = flow<KbResult<List<NativeAd>>> {
        emit(KbResult.Success(mutex.withLock { nativeAds.toList() }))
    }.onEach {
        autoScroll = it is KbResult.Success
    }.stateIn(lifecycleScope, SharingStarted.Lazily, KbResult.Loading())

    private lateinit var mNativeAdThemeLoader: AdLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNativeAdThemeLoader = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd { it ->
                nativeAds.add(it)
            }
            .withAdListener(object : AdListener() {

            })
            .build()

        // Frees and drops any earlier ads before a new request; the forNativeAd callback appends
        // each loaded ad.
        nativeAds.forEach { it.destroy() }
        nativeAds.clear()
        // Requests a single ad.
        mNativeAdThemeLoader.loadAds(AdRequest.Builder().build(), 1)
    }

    override fun onDestroy() {
        // Every ad is destroyed before super.onDestroy, since the fragment instance owns them.
        nativeAd?.destroy()
        nativeAd = null
        nativeAds.apply {
            forEach { it.destroy() }
            clear()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Adapters, page listeners and the navigator are cleared so the pager, grid and indicator
        // let go of this view's objects.
        binding.themePager.run {
            adapter = null
            clearOnPageChangeListeners()
        }
        binding.recyclerView.adapter = null
        binding.navigator.setNavigator(null)
        super.onDestroyView()
    }

    /**
     * Auto-scroll runs only while the fragment is resumed: paused here, restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.themePager.run {
            pauseAutoScroll()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.themePager.run {
            resumeAutoScroll()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. An OK result re-triggers themesInput so the theme list
     * reloads.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.themesInput.tryEmit(true)
            }
        }

    private val spanSizeLookup = ThemeSpanSizeLookup(this)
    private val itemDecoration = ThemeItemDecoration()

    /**
     * Keeps the data of the last Success from uiState.
     */
    private var stateHolder: Any? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.setText(R.string.themes)

        val themeAdapter = ThemeAdapter(false).apply {
            // The clicked item goes into resultState, which makes the combined uiState re-emit the
            // current selection.
            onItemClick = { viewModel.resultState.value = KbResult.Success(it) }
        }

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = this@ThemeTabFragment.spanSizeLookup
            }
            addItemDecoration(itemDecoration)
            adapter = themeAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the grid is at its bottom; requiring
                    // items keeps an empty grid from asking for more.
                    if (autoScroll && !recyclerView.canScrollVertically(1) && themeAdapter.itemCount > 0) {
                        viewModel.themesInput.tryEmit(true)
                    }
                }
            })
        }

        binding.themePager.run {
            adapter = LoopingAdapter().apply {
                onItemClick = { viewModel.resultState.value = KbResult.Success(it) }
            }
        }

        binding.layoutButtonCreateTheme.btnCreateTheme.onClick {
            LauncherActivity.getIntent(requireContext(), Launcher.CreateTheme).run {
                activityLauncher.launch(this)
            }
        }

        // Only the category value is passed on; each themesFlow emission makes the grid resubmit
        // the same categories. stateIn gives themesFlow a starting Loading value, so the
        // categories show without waiting for ads.
        combine(viewModel.categoryThemes, themesFlow) { first, _ ->
            first
        }.asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext).observe(viewLifecycleOwner) {
            (binding.recyclerView.adapter as? ThemeAdapter)?.submit(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each theme list from the view model replaces the looping pager's items.
            viewModel.themeList.collectLatest {
                (binding.themePager.adapter as? LoopingAdapter)?.submit(it)
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            // Loading and Error change nothing on screen.
            when(it) {
                is KbResult.Loading -> {

                }
                is KbResult.Error -> {

                }
                is KbResult.Success -> {
                    val current = it.data
                    val themeAdapter = binding.recyclerView.adapter as? ThemeAdapter ?: return@observe
                    // Example: if the grid marks id 5 and the selection is 5, nothing is redrawn;
                    // if the selection is 7, the id becomes 7 and the whole grid rebinds.
                    if (current.id != themeAdapter.id) {
                        themeAdapter.id = current.id
                        themeAdapter.notifyDataSetChanged()
                    }
                    stateHolder = current
                }
            }
        }

    }
}
