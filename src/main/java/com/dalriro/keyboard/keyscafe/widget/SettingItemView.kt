/*
 * Builds a settings row in code: a vertical LinearLayout holding a horizontal content row (icon, a
 * title and subtitle column, and a switch) above a one-pixel divider, all configured from the
 * SettingItemView styleable attributes. Title, subtitle, checkable and checked live in fields, and
 * each setter changes a field and then calls refresh, which pushes every field back onto the child
 * views. A user toggle of the switch goes through checkChangeListener, which records the new
 * state, refreshes and then forwards it to the single OnCheckChangeListener.
 */
package com.dalriro.keyboard.keyscafe.widget

import B9.ClickHandler
import unnamed.DensityUtils as DimenUtils
import Yb.OnCheckChangeListener
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.dalriro.keyboard.theme.leds.keyscafe.R.styleable as StyleableAttrs
import androidx.appcompat.widget.SwitchCompat as SwitchView

class SettingItemView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 2132084135, 2132084135) {

    private val iconView: ImageView
    private val titleView: TextView
    private val subTitleView: TextView
    /**
     * Module code can reach the switch directly, and an isChecked change made there still updates
     * checked and the external listener through checkChangeListener whenever that listener is
     * attached.
     */
    internal val checkSwitch: SwitchView
    private val contentContainer: LinearLayout
    private val titleContainer: LinearLayout
    private val dividerView: View
    private var title: String
    private var subTitle: String
    private var checkable: Boolean
    private var checked: Boolean
    private val showDivider: Boolean
    private var onCheckChangeListener: OnCheckChangeListener? = null

    /**
     * The new state is stored before refresh, or refresh would push the old checked value back
     * onto the switch and undo the toggle. The external listener is told last, after the row
     * already shows the new state.
     */
    private val checkChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            this@SettingItemView.checked = isChecked
            refresh()
            onCheckChangeListener?.onCheckedChanged(this@SettingItemView, isChecked)
        }

    companion object {
        @JvmField
        val ZERO: Int = 0
    }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.setting_item_selector)
        // Height 0 with weight 1 in this vertical layout gives the row all the height not taken by
        // the one-pixel divider. The divider is added after the row, so it sits at the bottom.
        contentContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ZERO
            ).also {
                it.weight = 1.0f
                layoutParams = it
            }
            run {
                val padding = DimenUtils.contextDpToPx(context, 12f).toInt()
                setPadding(padding, 0, padding, 0)
                weightSum = 1.0f
            }
            this@SettingItemView.addView(this)
        }
        dividerView = View(context).apply {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
            ).also {
                setBackgroundColor(z1.b_2.a(context, R.color.setting_view_divider_color))
                layoutParams = it
            }
            this@SettingItemView.addView(this)
        }
        // A 40 dp square with 8 dp padding on each side, which leaves 24 dp for the image. Its
        // rounded background is tinted later from the colour attribute.
        iconView = ImageView(context).apply {
            LinearLayout.LayoutParams(
                DimenUtils.dpToPx(40f).toInt(),
                DimenUtils.dpToPx(40f).toInt()
            ).also {
                it.gravity = Gravity.CENTER_VERTICAL
                layoutParams = it
            }
            run {
                val padding = DimenUtils.dpToPx(8f).toInt()
                setPadding(padding, padding, padding, padding)
                setColorFilter(-1)
            }
            contentContainer.addView(this)
        }
        // With weightSum 2, the title and subtitle can each take weight 1 and split the column's
        // extra height, or the title can take all of it when refresh hides the subtitle.
        titleContainer = LinearLayout(context).apply {
            run {
                orientation = VERTICAL
                weightSum = 2.0f
            }
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.weight = 1.0f
                it.gravity = Gravity.CENTER_VERTICAL
                it.marginEnd = DimenUtils.contextDpToPx(context, 24f).toInt()
                layoutParams = it
            }
            contentContainer.addView(this)
        }
        titleView = TextView(context).apply {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.weight = 1.0f
                it.marginStart = DimenUtils.dpToPx(12f).toInt()
                layoutParams = it
            }
            titleContainer.addView(this)
        }
        subTitleView = TextView(context).apply {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.weight = 1.0f
                it.marginStart = DimenUtils.dpToPx(12f).toInt()
                layoutParams = it
            }
            run {
                textSize = 10.0f
                titleContainer.addView(this)
            }
        }
        checkSwitch = SwitchView(context).apply {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER_VERTICAL
                layoutParams = it
            }
            contentContainer.addView(this)
        }
        // The indices below refer to positions in `StyleableAttrs.SettingItemView` and must
        // match its order. Every value is read before `recycle()`.
        val styledAttributes =
            context.obtainStyledAttributes(attrs, StyleableAttrs.SettingItemView, 2132084135, 2132084135)
        // Missing string attributes become empty strings, so title and subTitle are never null. A
        // missing icon attribute gives resource id 0.
        title = styledAttributes.getString(7).orEmpty()
        subTitle = styledAttributes.getString(6).orEmpty()
        val intrinsicTitleTextColor = styledAttributes.getColor(8, -1)
        val intrinsicSubTitleTextColor = styledAttributes.getColor(5, -1)
        checkable = styledAttributes.getBoolean(1, false)
        checked = styledAttributes.getBoolean(2, false)
        showDivider = styledAttributes.getBoolean(4, false)
        val resourceId = styledAttributes.getResourceId(0, 0)
        val color = styledAttributes.getColor(3, z1.b_2.a(context, R.color.accent_color))
        styledAttributes.recycle()
        titleView.text = title
        titleView.setTextColor(intrinsicTitleTextColor)
        subTitleView.text = subTitle
        subTitleView.setTextColor(intrinsicSubTitleTextColor)
        // This later assignment is the one in effect: it replaces the 10 set when the view was
        // built, and the float setter takes scaled pixels.
        subTitleView.textSize = 12.0f
        checkSwitch.visibility = if (checkable) VISIBLE else GONE
        // The listener is not attached yet, so this initial state raises no callback.
        checkSwitch.isChecked = checked
        dividerView.visibility = if (showDivider) VISIBLE else GONE
        // The cast throws ClassCastException if the resource is not a GradientDrawable. The icon
        // colour attribute falls back to the accent colour.
        val drawable = (z1.a_2.b(iconView.context, R.drawable.transparent_rounded_rect_background) as GradientDrawable).apply {
            setColor(color)
        }
        iconView.background = drawable
        iconView.setImageResource(resourceId)
        setOnClickListener(ClickHandler(this, 12))
        checkSwitch.setOnCheckedChangeListener(checkChangeListener)
        refresh()
    }

    fun refresh() {
        // When subTitle passes this check, the title takes weight 2, the whole weightSum of its
        // column, and the subtitle is hidden. Otherwise each takes 1 and both show.
        if (nd.m_2.H(subTitle)) {
            (titleView.layoutParams as LinearLayout.LayoutParams).weight = 2.0f
            subTitleView.visibility = GONE
        } else {
            (titleView.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
            subTitleView.visibility = VISIBLE
        }
        titleView.text = title
        subTitleView.text = subTitle
        // Detaching first keeps this programmatic change out of checkChangeListener, which would
        // call refresh again and report a change the user never made. The listener is reattached
        // right after.
        checkSwitch.setOnCheckedChangeListener(null)
        checkSwitch.visibility = if (checkable) VISIBLE else GONE
        checkSwitch.isChecked = checked
        checkSwitch.setOnCheckedChangeListener(checkChangeListener)
        dividerView.visibility = if (showDivider) VISIBLE else GONE
    }

    /**
     * Reads the switch rather than the field. The two agree because switch toggles update checked
     * through checkChangeListener.
     */
    fun getChecked(): Boolean = checkSwitch.isChecked

    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
        refresh()
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        refresh()
    }

    /**
     * Holds one listener, so a later call replaces the earlier one. It fires only for switch
     * changes that reach checkChangeListener, and not for setChecked, because refresh detaches
     * that listener while it sets the switch.
     */
    fun setOnCheckChangeListener(listener: OnCheckChangeListener) {
        onCheckChangeListener = listener
    }

    fun setSubTitle(text: String) {
        this.subTitle = text
        refresh()
    }

    fun setTitle(text: String) {
        this.title = text
        refresh()
    }

    /**
     * An unknown id throws Resources.NotFoundException from getString.
     */
    fun setSubTitle(resId: Int) {
        setSubTitle(resources.getString(resId))
    }

    fun setTitle(resId: Int) {
        setTitle(resources.getString(resId))
    }
}
