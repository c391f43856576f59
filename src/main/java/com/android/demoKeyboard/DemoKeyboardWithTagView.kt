package com.android.demoKeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalriro.keyboard.theme.leds.keyscafe.R
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.android.inputmethod.latin.settings.SettingsValues
import drawables.ContextDrawables
import keyboardbinding.DemoKeyboardWithTagBinding
import views.ViewFinder
import viewutils.ViewClickUtils

class DemoKeyboardWithTagView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding: DemoKeyboardWithTagBinding

    var settingsValues: SettingsValues? = null
    private var showFullLabel: Boolean = true
    private var isSelected = false

    init {
        // Inflated without attaching and then added, so the layout root becomes this view's only
        // child; the binding below casts that root to LinearLayoutCompat.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.demo_keyboard_with_tag,
                this,
                false,
            )
        addView(view)
        // Holds the ID being looked up. The second lookup runs only if the button was found, so
        // the error names the first missing view.
        var missingId = 2131427591
        val button = ViewFinder.findChildById(2131427591, view) as AppCompatButton?
        var demoKeyboardView: DemoKeyboardView? = null
        if (button != null) {
            missingId = 2131427696
            demoKeyboardView = ViewFinder.findChildById(2131427696, view) as DemoKeyboardView?
        }
        if (button == null || demoKeyboardView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = DemoKeyboardWithTagBinding(view as LinearLayoutCompat, button, demoKeyboardView, 4)
        // Taps within 300 ms of the last accepted one are dropped. Each accepted tap flips between
        // the two labels.
        ViewClickUtils.setDebouncedClickListener(button, 300L) {
            showFullLabel = !showFullLabel
            updateButtonLabel()
        }
        // Applies the starting state (showFullLabel = true) before any click.
        updateButtonLabel()
    }

    fun getDemoKeyboardView(): DemoKeyboardView = binding.demoKeyboardView as DemoKeyboardView

    private fun updateButtonLabel() {
        val button = binding.button as AppCompatButton
        val ctx = button.context
        val label = when (showFullLabel) {
            true -> R.string.label_show_emojies
            false -> R.string.label_show_gif
        }
        val iconRes = when(showFullLabel) {
            true -> R.drawable.flanker_key_emoji
            false -> R.drawable.flanker_key_gif
        }
        button.setText(label)
        // Sets only the start-side icon and clears the top, end and bottom drawables.
        button.setCompoundDrawablesWithIntrinsicBounds(ContextDrawables.getDrawable(ctx, iconRes), null, null, null)
    }


    companion object {
        const val DEFAULT_MODE = 0
    }
}
