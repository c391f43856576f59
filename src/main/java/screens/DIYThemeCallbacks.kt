/*
 * Connects the DIY theme editor's gallery pick, crop, colour dialogs, buttons and theme observer
 * to DIYThemeActivity and its view model. A colour pick hands a modified copy of the current theme
 * to updateTheme; the observer stores each emitted theme as current and redraws the preview
 * overlay and the navigation bar swatch. Image results pass through the crop launcher, with
 * isCropPending carrying state between the two callbacks.
 */
package screens

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Observer
import com.android.diy.DIYGuideOverlayView
import com.dalriro.keyboard.keyscafe.ui.diy.DIYThemeActivity
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import themedata.ColorValue
import themedata.ThemeColorKey
import themedata.ThemeConfig
import unnamed.Converter2
import unnamed.GuideButtonListener
import unnamed.ItemRequest

/** Picks an image from the device's gallery. */
class PickImageContract(private val activity: DIYThemeActivity) : ActivityResultContract<Unit?, Uri?>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")

    /**
     * Anything but RESULT_OK, such as a cancelled pick, gives null, which the result callbacks
     * ignore.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}

/** The preview as the saved theme's picture. */
private fun preview(view: View): Bitmap =
    Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

/** Asks a colour for [key] and shows the theme with it. */
private fun pickColor(activity: DIYThemeActivity, key: ThemeColorKey) {
    // Without a current theme no dialog opens; onChanged below sets it, so picks made before the
    // first theme arrives are dropped.
    val theme = activity.viewModel.currentTheme ?: return
    val dialog = ColorPickerDialog.newBuilder().setColor(theme.theme[key]?.color ?: 0).create()
    dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
        override fun onColorSelected(dialogId: Int, color: Int) {
            // The colour map is copied, so the theme read above keeps its old colours and only the
            // new copy goes to updateTheme.
            val colors = HashMap(theme.theme).apply { put(key, ColorValue(color)) }
            // The keyboard background is also flagged as a colour background holding the picked
            // colour.
            val background = if (key == ThemeColorKey.KeyboardBackground) theme.background.copy(isColor = true, color = color) else theme.background
            activity.viewModel.updateTheme(theme.copy(theme = colors, background = background))
        }

        override fun onDialogDismissed(dialogId: Int) {}
    })
    dialog.show(activity.supportFragmentManager, "color_picker")
}

/**
 * The editor's buttons (0 back, 1 save, 2 the navigation bar's colour) and its theme observer
 * (7: the preview and the save button follow the theme).
 */
class DIYThemeActivityCallback(private val activity: DIYThemeActivity, private val kind: Int) : (View) -> Unit, Observer<ThemeConfig> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Saving needs currentTheme set by onChanged first; a null error from the callback
            // closes the editor, and any other error is shown in a dialog.
            1 -> activity.viewModel.saveDiyTheme(preview(activity.binding.keyboardPreview), activity.viewModel.currentTheme!!) { error ->
                if (error == null) activity.finish() else activity.showThemeDialog(error)
            }
            else -> pickColor(activity, ThemeColorKey.NavigationBar)
        }
    }

    override fun onChanged(value: ThemeConfig) {
        activity.viewModel.currentTheme = value
        // The preview layout must hold the guide overlay, or this throws; the overlay is redrawn
        // with the new theme converted.
        activity.binding.keyboardPreview.findViewById<DIYGuideOverlayView>(R.id.diy_guide_overlay)!!.apply {
            keyboardTheme = value.toConverter()
            invalidate()
        }
        activity.binding.imvNavBar.setImageDrawable(ColorDrawable(value.theme[ThemeColorKey.NavigationBar]?.color ?: 0))
        activity.updateModifiedState(value)
    }
}

/** The picked or taken image (0, 1: cropped next) and the cropped one (2: the keyboard's background). */
class DIYThemeResultCallback(private val activity: DIYThemeActivity, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        // Kind 2 only applies a crop that kinds 0 and 1 started, and clears the flag either way,
        // so a later stray result is ignored.
        if (kind == 2) {
            if (activity.isCropPending) activity.handleCropResult(result, activity.viewModel.currentTheme!!)
            activity.isCropPending = false
        } else {
            // The flag is set before launching, since the crop result arrives at kind 2 and is
            // checked there.
            activity.requestCropUri = result
            activity.isCropPending = true
            try {
                activity.cropLauncher.launch(result)
            } catch (e: ActivityNotFoundException) {
                // No crop screen opens on the device: the image is taken as picked.
                activity.isCropPending = false
                activity.handleCropResult(result, activity.viewModel.currentTheme!!)
            }
        }
    }
}

/** A tapped guide circle: the keyboard's background takes an image, the other parts a colour. */
class GuideClickCallback(private val activity: DIYThemeActivity) : GuideButtonListener {
    override fun onGuideButtonClick(item: ItemRequest, theme: Converter2) {
        // Every other item must share its name with a ThemeColorKey constant, as valueOf throws
        // otherwise.
        if (item == ItemRequest.KeyboardBackground) activity.pickImageLauncher.launch(null)
        else pickColor(activity, ThemeColorKey.valueOf(item.name))
    }
}
