/*
 * Shows one sticker pack as a four-column grid: the navigation argument's entity is converted into
 * an item whose title replaces the toolbar text and whose stickers fill the adapter. The back
 * arrow goes up the navigation stack.
 */
package com.dalriro.keyboard.keyscafe.ui.main.sticker

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.dalriro.keyboard.theme.leds.keyscafe.R
import dagger.hilt.android.AndroidEntryPoint
import base.BaseBindingFragment
import databinding.StickerDetailBinding
import decoration.GridSpacingItemDecoration as SpaceItemDecoration
import extensions.click as onClick

@AndroidEntryPoint
class StickerDetailFragment : BaseBindingFragment<StickerDetailBinding>() {
    override val getBindingInflater = StickerDetailBinding::inflate
    private val args by navArgs<StickerDetailFragmentArgs>()

    /**
     * Created lazily on first use in onViewCreated and kept for the fragment instance, so a
     * recreated view reuses the same adapter.
     */
    private val adapter by lazy { StickerDetailAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.run {
            // Generic title shown until the pack's own title is set below.
            tvTitle.setText(R.string.sticker)
            imvBack.run {
                visibility = View.VISIBLE
                onClick { findNavController().navigateUp() }
            }
        }

        binding.recyclerView.run {
            // Four columns; the spacing decoration below is given the same count of 4.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@StickerDetailFragment.adapter
            addItemDecoration(SpaceItemDecoration(4, 12f.dp.toInt(), 0))
        }

        // The item@ label lets the inner adapter.run block reach the converted item, because there
        // `this` is the adapter.
        args.stickerEntity.toStickerItem(requireContext()).run item@{
            binding.toolbar.tvTitle.text = this.title
            adapter.run {
                // The adapter receives the whole item as well as its list of stickers.
                stickerItem = this@item
                submit(this@item.items)
            }
        }
    }
}
