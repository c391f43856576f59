/*
 * Shows a confirmation screen for applying one keyboard theme, and passes that theme's id to
 * ThemeConfirmVM. The id comes from the query parameters when the intent has both an action and
 * data URI, and otherwise from a serializable extra. The view model's flows drive the screen:
 * activation state enables Apply, and preview or downloading-list emissions dismiss any open
 * dialog. Applying a theme and pressing back both go through the interstitial repository's show
 * call, and the real back navigation runs only inside its callback.
 */
package com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope

import unnamed.AdRepository2 as InterAdRepository
import unnamed.AppComponent
import unnamed.GeneratedComponentManager

import analytics.Analytics

import com.dalriro.keyboard.theme.leds.keyscafe.R

import base.BaseActivity

import databinding.ActivitySetThemeConfirmBinding

import extensions.setOnSingleClickListener

import kotlinx.coroutines.launch

import unnamed.ThemeId
import unnamed.ThemeTypeInfoA as NormalThemeId
import unnamed.ThemeTypeInfoB as LayoutThemeId
import unnamed.ThemeTypeInfoC as FloatingThemeId

import theme.ThemeType

import util.Lib

class SetThemeConfirmActivity : BaseActivity<ActivitySetThemeConfirmBinding>() {
    /**
     * Set once in onCreate, before any reader; the link branch finishes and returns instead of
     * leaving it unset.
     */
    private lateinit var themeId: ThemeId
    private val viewModel: ThemeConfirmVM by viewModels()
    /**
     * Taken from the application component in onCreate, where load() is started before any show
     * call from back or apply.
     */
    lateinit var mInterAdRepository: InterAdRepository
    private var dialog: Dialog? = null

    private var showInterAd: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivitySetThemeConfirmBinding
        get() = ActivitySetThemeConfirmBinding::inflate

    /**
     * Nulling the field makes later calls no-ops, so the several emission handlers and onDestroy
     * can all call it.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        Lib.enableAllStatusBarMode(this)
        super.onCreate(savedInstanceState)
        mInterAdRepository = ((application as GeneratedComponentManager).generatedComponent() as AppComponent).interAdRepository()
        mInterAdRepository.load()
        val action = intent.action
        val data = intent.data
        if (action != null && data != null) {
            // Opened from a link: the theme id and its type come from the query parameters
            val themeId = data.getQueryParameter("theme_id")?.toLongOrNull()
            val types = data.getQueryParameter("type")?.toIntOrNull()
            // The early return matters: without it the lateinit themeId below would be read unset
            // and throw.
            if (themeId == null || types == null) {
                finish()
                return
            }
            // A theme_id of 15 whose type resolves to FLOATING becomes FloatingThemeId(24, 15);
            // any type other than SPLIT, LAND or FLOATING keeps the Long as a NormalThemeId.
            val type = ThemeType.findByType(types)
            this@SetThemeConfirmActivity.themeId = themeId.let {
                when (type) {
                    ThemeType.SPLIT -> LayoutThemeId(21, it.toInt())
                    ThemeType.LAND -> LayoutThemeId(22, it.toInt())
                    ThemeType.FLOATING -> FloatingThemeId(24, it.toInt())
                    else -> NormalThemeId(it)
                }
            }
        } else {
            // Without a link, the intent must hold a "theme_id" key extra, or this throws.
            themeId = intent.getSerializableExtra("theme_id") as ThemeId
        }
        // The shared flow has a buffer with DROP_OLDEST, so tryEmit cannot fail and the id is
        // replayed to themeFlow once it is collected.
        viewModel.themeIdFlow.tryEmit(themeId)
        Analytics.logEvent(this, "debug_event", themeId.toString())
        binding.layoutAppBar.imvBack.apply {
            visibility = View.VISIBLE
            setOnSingleClickListener {
                onBackPressed()
            }
        }
        binding.layoutAppBar.tvTitle.setText(R.string.apply_theme)
        binding.btnApply.setOnSingleClickListener {
            viewModel.applyTheme(themeId)
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }

        // Starts enabled, because isThemeActivated has the initial value true until the repository
        // emits.
        lifecycleScope.launch {
            viewModel.isThemeActivated.collect {
                binding.btnApply.isEnabled = it
            }
        }

        viewModel.preview.asLiveData(lifecycleScope.coroutineContext).observe(this) {
            dismissDialog()
        }

        viewModel.themeApplied.observe(this) { applied ->
            if (applied) {
                // The back navigation is deferred into the ad callback, so the screen closes only
                // once show invokes it.
                showAd(showInterAd) { superOnBackPressed() }
            }
        }

        lifecycleScope.launch {
            viewModel.downloadingThemes.collect {
                dismissDialog()
            }
        }
    }

    private fun showAd(isShow: Boolean, action: () -> Unit) {
        mInterAdRepository.show(
            this, true
        ) {
            action()
        }
    }

    /**
     * Lets the lambdas reach BaseActivity's back handling; calling onBackPressed there would reach
     * the override and start another ad show.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        showAd(showInterAd) { superOnBackPressed() }

    }

    /**
     * Dismissing before super tears down any dialog window while the activity still owns it.
     */
    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }
}
