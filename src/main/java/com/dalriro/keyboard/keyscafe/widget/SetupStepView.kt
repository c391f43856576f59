package com.dalriro.keyboard.keyscafe.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dalriro.keyboard.theme.leds.keyscafe.R
import unnamed.StepState

/**
 * One step line of the setup wizard. The owner assigns state and then calls refresh(), which
 * colours the line: grey for a step not reached, accent for the current one, green when done.
 */
class SetupStepView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    @JvmField
    var state: StepState = StepState.Ready

    init {
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(pad, pad, pad, pad)
        refresh()
    }

    fun refresh() {
        val background = when (state) {
            StepState.Ready -> R.color.setup_step_ready
            StepState.Processing -> R.color.setup_step_processing
            StepState.Done -> R.color.setup_step_done
        }
        val text = if (state == StepState.Ready) R.color.setup_step_ready_text else R.color.setup_step_active_text
        this.background = GradientDrawable().apply {
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
            setColor(ContextCompat.getColor(context, background))
        }
        setTextColor(ContextCompat.getColor(context, text))
    }
}
