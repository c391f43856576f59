/*
 * Shows a two-column grid of keyboard themes for the categories passed in the launching intent,
 * with the theme name as the toolbar title. The category list goes into the view model's theme
 * flow, and each resulting ThemeState refreshes the adapter. Leaving the screen, by system back or
 * the toolbar's back button, first goes through the interstitial ad repository, whose callback
 * performs the actual back navigation.
 */
package com.dalriro.keyboard.keyscafe.ui.testKeyboard

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.AdRepository2 as InterAdRepository
import unnamed.AppComponent
import unnamed.GeneratedComponentManager
import base.BaseActivity
import databinding.ActivityTestKeyboardBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import recycler.ItemDecoration
import recycler.SpanSizeLookup
import themes.ThemeAdapter
import util.setFullScreen

class TestKeyboardActivity : BaseActivity<ActivityTestKeyboardBinding>() {

    private val viewModel by viewModels<TestKeyboardVM>()
    @Inject
    lateinit var mInterAdRepository: InterAdRepository
    /**
     * Both helpers take 2 to match the grid's two spans set below, so a change to the span count
     * has to be made in all three places.
     */
    private val spanSizeLookup = SpanSizeLookup(this, 2)
    private val itemDecoration = ItemDecoration(2)

    override val bindingInflater: (LayoutInflater) -> ActivityTestKeyboardBinding
        get() = ActivityTestKeyboardBinding::inflate

    override fun onBackPressed() {
        // super.onBackPressed runs only inside this callback, so the screen is left only when the
        // repository invokes it.
        mInterAdRepository.show(this@TestKeyboardActivity, true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned from the component by hand despite the injection annotation; it has to be set
        // before any back press, because onBackPressed uses it.
        mInterAdRepository = ((application as GeneratedComponentManager).generatedComponent() as AppComponent).interAdRepository()
        enableEdgeToEdge()
        setFullScreen(this)
        // The extra must be present, since !! throws if the intent lacks theme_category; tryEmit
        // cannot fail, because the flow drops its oldest value when full.
        viewModel.themeFlow.tryEmit(intent.getStringArrayExtra("theme_category")!!.toList())

        val adapter = ThemeAdapter(startFromPosition = false).apply {
            onItemClick = { _ ->
                lifecycleScope.launch {  }
            }
        }

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@TestKeyboardActivity, 2).apply {
                spanSizeLookup = this@TestKeyboardActivity.spanSizeLookup
            }
            addItemDecoration(itemDecoration)
            this.adapter = adapter
        }
        binding.toolbar.back.run {
            isVisible = true
            setOnClickListener {
                // Routes through the overridden onBackPressed, so the toolbar button goes through
                // the ad as well.
                onBackPressed()
            }
        }
        binding.toolbar.title.text = intent.getStringExtra("theme_name")
        binding.root.requestFocus()

        // Keeps the theme state flow active while the screen is shown; the list shows its themes.
        lifecycleScope.launch {
            // Each new state replaces the adapter's items with its theme list.
            viewModel.stateFlow.collect { adapter.submit(it.themes) }
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
