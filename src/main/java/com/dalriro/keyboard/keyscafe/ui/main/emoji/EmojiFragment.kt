/*
 * Shows emoji categories. Once the view exists, it sets the toolbar title and attaches a category
 * adapter with a selection listener. The adapter is fed from the categories LiveData of a
 * fragment-scoped view model.
 */
package com.dalriro.keyboard.keyscafe.ui.main.emoji

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import binding.BindingInflater

import com.dalriro.keyboard.keyscafe.ui.main.HomeVM
import com.dalriro.keyboard.theme.leds.keyscafe.R

import databinding.FragmentEmojiBinding

import emojiview.BaseEmojiFragment
import emojiview.EmojiBindingInflater
import emojiview.EmojiCategoriesObserver
import emojiview.EmojiCategoryAdapter
import emojiview.EmojiSelectionListener

import observers.FunctionObserver

import unnamed.StateViewModel

class EmojiFragment : BaseEmojiFragment<FragmentEmojiBinding>() {
    override val bindingInflater: BindingInflater
        get() = EmojiBindingInflater.INSTANCE
    private val homeViewModel: HomeVM by activityViewModels()
    /**
     * Scoped to this fragment, unlike homeViewModel, which is shared through the activity.
     */
    private val viewModel: StateViewModel by viewModels()

    private val adapter = EmojiCategoryAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.toolbar.tvTitle as AppCompatTextView).setText(R.string.emoji)
        binding.contentView.setAdapter(adapter)
        with(adapter) {
            listener = EmojiSelectionListener(this@EmojiFragment)
        }
        val value = viewModel
        // viewLifecycleOwner removes the observer when the view is destroyed, so each recreated
        // view registers exactly one.
        value.categories.observe(viewLifecycleOwner, FunctionObserver(EmojiCategoriesObserver(value, this, 0), 10))
    }

    companion object {
        @JvmField
        val defaultPosition = 0
    }
}
