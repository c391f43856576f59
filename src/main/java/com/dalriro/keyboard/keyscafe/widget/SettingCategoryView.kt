/*
 * A clickable, focusable horizontal row built in code: a 40dp icon on a tinted background
 * drawable, a label that fills the remaining width, and a fixed 16dp trailing image. Icon, label,
 * text color and tint come from the `SettingCategoryView` styled attributes and are read once at
 * construction; no shown method changes them afterward.
 */
package com.dalriro.keyboard.keyscafe.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat as ContextColors
import androidx.core.content.ContextCompat as ContextDrawables
import com.dalriro.keyboard.theme.leds.keyscafe.R.styleable as StyleableAttrs
import unnamed.DensityUtils as DimenUtils

class SettingCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 2132084134) {

    private val textView: TextView
    private val imageView: ImageView

    init {
        // 0 is `LinearLayout.HORIZONTAL`, which lays out the three children left to right in the
        // order they are added.
        orientation = 0
        setBackgroundResource(2131231460)

        val padding = DimenUtils.dpToPx(context, 12f).toInt()
        setPadding(padding, padding, padding, padding)

        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                DimenUtils.dpToPx(context, 40f).toInt(),
                DimenUtils.dpToPx(context, 40f).toInt()
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            val innerPadding = DimenUtils.systemDpToPx(8f).toInt()
            setPadding(innerPadding, innerPadding, innerPadding, innerPadding)
            setColorFilter(Color.WHITE)
        }
        addView(imageView)

        textView = TextView(context).apply {
            // Width 0 with weight 1 makes the label take all the space the two fixed-size images
            // leave.
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginStart = DimenUtils.dpToPx(context, 12f).toInt()
            }
        }
        addView(textView)

        ImageView(context).apply {
            layoutParams = LayoutParams(
                DimenUtils.dpToPx(context, 16f).toInt(),
                DimenUtils.dpToPx(context, 16f).toInt()
            ).apply {
                marginEnd = DimenUtils.systemDpToPx(8f).toInt()
                gravity = Gravity.CENTER_VERTICAL
            }
            setImageResource(2131231214)
            addView(this)
        }

        // Attributes not set in XML fall back to the defaults given on each getter below.
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.SettingCategoryView,
            2132084134,
            2132084134
        )
        val iconResId = styledAttrs.getResourceId(0, 0)
        val labelText = styledAttrs.getString(2) ?: ""
        // The default -1 is the ARGB int `0xFFFFFFFF`, which is opaque white.
        val textColor = styledAttrs.getColor(1, -1)
        val iconTint = styledAttrs.getColor(3, ContextColors.getColor(context, 2131099692))
        // `recycle` returns the `TypedArray` for reuse, so it must come after the last read and
        // the array must not be touched again.
        styledAttrs.recycle()

        textView.text = labelText
        textView.setTextColor(textColor)

        val iconBackground = ContextDrawables.getDrawable(
            imageView.context,
            2131231051
        ) as GradientDrawable
        iconBackground.setColor(iconTint)
        imageView.background = iconBackground
        // With no icon attribute, `iconResId` is 0, and `setImageResource(0)` leaves the icon
        // empty over the tinted background.
        imageView.setImageResource(iconResId)

        isClickable = true
        isFocusable = true
    }

}
