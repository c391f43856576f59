/*
 * Runs the keyboard theme editor. The theme being edited lives in the view model, so it outlives
 * recreation, while this activity keeps a starting theme and a modified flag that enables Save and
 * guards Back. Image results from three launchers go to DIYThemeResultCallback with indexes 0 to
 * 2. A crop result arriving through onActivityResult is handed to the view model, whose callback
 * recomputes the modified state. Clicks and theme-change observations are routed through
 * DIYThemeActivityCallback by index, and one ThemeDialog reference is tracked at a time.
 */
package com.dalriro.keyboard.keyscafe.ui.diy

import alertdialog.ConfirmDialogBuilder
import analytics.Analytics.logEvent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.dalriro.keyboard.theme.leds.keyscafe.R
import contracts.GetImageContract
import contracts.PickMediaContract
import databinding.ActivityDiyThemeBinding
import editor.ThemeEditorHost
import extensions.setOnSingleClickListener
import helper.ThemeHelper
import base.BaseActivity
import unnamed.DiyThemeViewModel
import screens.DIYThemeActivityCallback
import screens.DIYThemeResultCallback
import screens.GuideClickCallback
import screens.PickImageContract
import themedata.BackgroundConfig
import themedata.ColorValue
import themedata.ThemeColorKey
import themedata.ThemeConfig
import themedialog.ThemeDialog
import themedialog.ThemeDialogListener
import util.Lib.enableAllStatusBarMode as applyWindowSettings

class DIYThemeActivity : BaseActivity<ActivityDiyThemeBinding>(), ThemeDialogListener, ThemeEditorHost {
    companion object {
        /**
         * Starting colours and colour background for a new design, used both as the first live
         * theme and as the baseline for detecting unsaved changes.
         */
        private val defaultTheme: ThemeConfig = ThemeConfig(
            theme = hashMapOf(
                ThemeColorKey.ButtonText to ColorValue(Color.parseColor("#795345")),
                ThemeColorKey.ButtonNormal to ColorValue(Color.parseColor("#ffdccf")),
                ThemeColorKey.ButtonPress to ColorValue(Color.parseColor("#e59f8e")),
                ThemeColorKey.FuncText to ColorValue(Color.parseColor("#795345")),
                ThemeColorKey.FuncNormal to ColorValue(Color.parseColor("#d1dde0")),
                ThemeColorKey.FuncPress to ColorValue(Color.parseColor("#486a89")),
                ThemeColorKey.KeyboardBackground to ColorValue(Color.parseColor("#fcf9f2")),
                ThemeColorKey.ToolbarIcon to ColorValue(Color.parseColor("#795345")),
                ThemeColorKey.ToolbarIconSelect to ColorValue(Color.parseColor("#486a89")),
                ThemeColorKey.ToolbarBackground to ColorValue(Color.parseColor("#fcf9f2")),
                ThemeColorKey.NavigationBar to ColorValue(Color.BLACK)
            ),
            background = BackgroundConfig(
                true,
                false,
                Color.parseColor("#e2c0c5"),
                BackgroundConfig.DEFAULT_ALPHA
            ),
        )
    }

    /**
     * Set in onCreate to the default every time, even when the view model kept edits across
     * recreation.
     */
    private var initialTheme: ThemeConfig? = null
    /**
     * Drives both the Save button's enabled state and the exit confirmation, and starts false
     * after every creation.
     */
    private var isModified: Boolean = false

    val viewModel by viewModels<DiyThemeViewModel>()

    private var themeHelper: ThemeHelper? = null

    private var currentDialog: ThemeDialog? = null

    val pickImageLauncher = registerForActivityResult(
        PickImageContract(this),
        DIYThemeResultCallback(this, 1)
    )

    val cropLauncher = registerForActivityResult(
        PickMediaContract(0),
        DIYThemeResultCallback(this, 2)
    )

    private val takePhotoLauncher = registerForActivityResult(
        GetImageContract(),
        DIYThemeResultCallback(this, 0)
    )

    /**
     * Carried across recreation under the requestCropUri bundle key. Reading it before assignment
     * throws, so onSaveInstanceState checks isInitialized first.
     */
    lateinit var requestCropUri: Uri

    /**
     * Gates the crop result below. An error result clears it, while a successful result leaves it
     * unchanged.
     */
    var isCropPending: Boolean = false


    override val bindingInflater: (LayoutInflater) -> ActivityDiyThemeBinding
        get() = ActivityDiyThemeBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 69 is the uCrop request code, 96 its error result code
        if (resultCode == RESULT_OK && requestCode == 69) {
            // A successful result must carry data and an output URI, and the assertions here and
            // below throw if either is null.
            val resultUri = data!!.getParcelableExtra<Uri>("uCrop.OutputUri")
            if (isCropPending) {
                val theme = viewModel.currentTheme!!
                handleCropResult(resultUri!!, theme)
            }
        } else if (resultCode == 96) {
            // The error's message, or the text null when absent, is shown and logged. Clearing the
            // flag makes a later successful result get ignored.
            val cropError = data!!.getSerializableExtra("uCrop.Error") as Throwable?
            showMessage(cropError?.message)
            logEvent(this, "crop_image_background_error", cropError?.message ?: "null")
            isCropPending = false
        }
    }

    /**
     * With unsaved changes, Back opens a non-cancelable confirmation. Only its Exit button leaves,
     * through exitWithoutSave, and Cancel just closes the dialog.
     */
    override fun onBackPressed() {
        if (isModified) {
            val dialog = ConfirmDialogBuilder(this)
            dialog.setMessage(R.string.exit_without_save_theme)
            dialog.setPositiveButton(R.string.exit) { _, _ -> exitWithoutSave() }
            dialog.setNegativeButton(R.string.cancel) { _, _ -> }
            dialog.setCancelable(false)
            dialog.show()
            return
        }
        
        superOnBackPressed()
    }

    private fun exitWithoutSave() {
        logEvent(this, "diy_exit_without_save", "")
        superOnBackPressed()
    }

    /**
     * Lets the dialog callback reach the framework back handling, which the overridden
     * onBackPressed would otherwise intercept again.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup runs before super.onCreate. The view model then loads its data before the
        // listeners and the theme observer are attached.
        initWindow()
        applyWindowSettings(this)

        super.onCreate(savedInstanceState)

        viewModel.loadData()

        binding.keyboardPreview.setOnGuideButtonClick(GuideClickCallback(this))

        binding.layoutToolbar.imvBack.apply {
            visibility = View.VISIBLE
            setOnSingleClickListener(DIYThemeActivityCallback(this@DIYThemeActivity, 0))
        }

        binding.layoutToolbar.btnSave.apply {
            visibility = View.VISIBLE
            setOnSingleClickListener(DIYThemeActivityCallback(this@DIYThemeActivity, 1))
        }
        binding.imvNavBar.setOnSingleClickListener(DIYThemeActivityCallback(this@DIYThemeActivity, 2))

        viewModel.themeChanged.observe(
            this,
            DIYThemeActivityCallback(this@DIYThemeActivity, 7)
        )

        // Both sides get their own copy so edits never touch the default theme
        viewModel.currentTheme = viewModel.currentTheme ?: defaultTheme.copy()
        initialTheme = defaultTheme.copy()
        // Publishes the starting theme to the view model so the preview begins from the default
        // values, or from the retained edits after recreation.
        viewModel.updateTheme(viewModel.currentTheme!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses and drops the dialog so it does not outlive the activity.
        currentDialog?.dismiss()
        clearDialog()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey("requestCropUri")) {
            requestCropUri = Uri.parse(savedInstanceState.getString("requestCropUri"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::requestCropUri.isInitialized) {
            outState.putString("requestCropUri", requestCropUri.toString())
        }
    }

    /**
     * Replaces the tracked dialog reference with a new dialog. The image is shown when imageRes is
     * given, otherwise setImage gets 0 and true. The positive click forwards its argument to
     * positiveCallback if one is set, and dismissal clears the reference.
     */
    fun showThemeDialog(msg: String? = null, @DrawableRes imageRes: Int? = null, positiveCallback: ((Any?) -> Unit)? = null) {
        currentDialog = null
        val dialog = ThemeDialog(this)
        dialog.binding.apply {
            tvMessage.text = msg
            if (imageRes != null) {
                dialog.setImage(imageRes, false)
            } else {
                dialog.setImage(0, true)
            }
        }
        dialog.onPositiveClick = { positiveCallback?.invoke(it) }
        dialog.setOnDismissListener {
            currentDialog = null
        }
        dialog.listener = this
        currentDialog = dialog

        dialog.show()
    }

    fun clearDialog() {
        currentDialog = null
    }

    /**
     * Passes the cropped URI and theme to the view model, whose callback hands the updated theme
     * to updateModifiedState.
     */
    fun handleCropResult(resultUri: Uri, theme: ThemeConfig) {
        viewModel.updateHCropFromBackgroundV2(resultUri, theme) { updateValue -> updateModifiedState(updateValue) }
    }

    /**
     * Compares against the baseline by equality. If a crop changes only the background, the theme
     * differs from initialTheme, so isModified becomes true and Save is enabled. A theme equal to
     * the baseline disables Save again.
     */
    fun updateModifiedState(theme: ThemeConfig) {
        this.isModified = theme != initialTheme
        binding.layoutToolbar.btnSave.isEnabled = isModified
    }
}
