/*
 * Shows sticker packs as tabs of a ViewPager. The nav-graph-scoped view model loads the packs.
 * Each new packs state submits the loaded list, or an empty one, to the pager adapter, and
 * TabLayoutMediator names each tab from the adapter's title resource. A trigger emitted in
 * onCreate drives a mapLatest that resets the view model's ad holder to Nil, but only while the
 * user is not premium. Every change of the ad holder redraws all pages.
 */
package com.dalriro.keyboard.keyscafe.ui.main.sticker

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import base.BaseBindingFragment
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.StickerBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import unnamed.LoadedUiState
import unnamed.StickerDetailViewModel

@AndroidEntryPoint
class StickerFragment : BaseBindingFragment<StickerBinding>() {

    companion object Helpers {
        const val defaultTab = 0
    }
    /**
     * Created and attached in onViewCreated, then detached in onDestroyView, so each view gets its
     * own mediator.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator
    override val getBindingInflater = StickerBinding::inflate

    private var nativeAd: NativeAd? = null

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator.detach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emitted before any collector exists; replay = 1 keeps it, so actionFlow still receives
        // it when collected in onViewCreated.
        triggerFlow.tryEmit(true)
    }

    /**
     * Scoped to the nav_sticker graph, so fragments in that graph share one instance.
     */
    private val viewModel: StickerDetailViewModel by hiltNavGraphViewModels(R.id.nav_sticker)

    /**
     * With replay 1 the last trigger reaches late collectors, and the extra slot with DROP_LATEST
     * means tryEmit never suspends; new values are dropped when the buffer is full.
     */
    private val triggerFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Each trigger resets the ad slot to Nil; mapLatest cancels an unfinished previous run.
     */
    private val actionFlow = triggerFlow.mapLatest {
        viewModel.adHolderFlow.value = KbStickerOrAd.Nil
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches the lazy view model so that it is created here
        viewModel
        viewModel.loadPacks()

        binding.toolbar.tvTitle.setText(R.string.sticker)

        val pagerAdapter = StickerPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(pagerAdapter.getTitleRes(position))
        }
        tabLayoutMediator.attach()

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the actionFlow collection when the user becomes premium; if
            // the flag turns false again, the replayed trigger resets the ad holder once more.
            viewModel.isPremiumFlow.collectLatest { isPremiumUser ->
                if (!isPremiumUser) actionFlow.collect()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The synced packs (none while loading or failed) fill the pages.
            viewModel.packs.collectLatest { packs ->
                @Suppress("UNCHECKED_CAST")
                pagerAdapter.submit(((packs as? LoadedUiState)?.data as? List<RemoteStickerEntity>).orEmpty())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The pager adapter is fully refreshed so every page rebinds against the new ad holder
            // value.
            viewModel.adHolderFlow.collectLatest {
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
        }
    }
}
