package unnamed

import android.animation.ValueAnimator
import com.dalriro.keyboard.theme.leds.keyscafe.R
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

// The names KeyboardViewHost (the themed key-drawing view) calls that the tree has nowhere else.

/**
 * A keyboard's key text colours, sizes (ratios of the key height) and icon colours, read from the
 * view's style (StyleableAttrs.keyVisual) and overridden by a custom theme's colours; 0 where
 * neither gives one.
 */
class KeyVisualAttribute {
    @JvmField var iconColor = 0
    @JvmField var functionalIconColor = 0
    @JvmField var enterIconColor = 0
    @JvmField var typeface: Typeface? = null
    @JvmField var textColor = 0
    @JvmField var textInactivatedColor = 0
    @JvmField var functionalTextColor = 0
    @JvmField var enterKeyTextColor = 0
    @JvmField var hintLetterColor = 0
    @JvmField var hintLabelColor = 0
    @JvmField var previewTextColor = 0
    @JvmField var letterRatio = 0f
    @JvmField var labelRatio = 0f
    @JvmField var largeLetterRatio = 0f
    @JvmField var hintLetterRatio = 0f
    @JvmField var shiftedLetterHintRatio = 0f
    @JvmField var hintLabelRatio = 0f
    @JvmField var previewTextRatio = 0f

    companion object {
        /** The attributes read from the styled key attributes, the font and the theme's colours. */
        @JvmStatic
        fun newInstance(attributes: TypedArray, font: Typeface?, themeAttributes: ThemeKeyAttributes?): KeyVisualAttribute? {
            fun color(index: Int) = attributes.getColor(index, 0)
            fun ratio(index: Int) = attributes.getFloat(index, 0f)
            val visual = KeyVisualAttribute()
            visual.typeface = font
            visual.textColor = themeAttributes?.keyTextColor ?: color(R.styleable.KeyVisual_keyLabelColor)
            visual.textInactivatedColor = color(R.styleable.KeyVisual_keyTextInactivatedColor)
            visual.functionalTextColor = themeAttributes?.functionalTextColor ?: color(R.styleable.KeyVisual_functionalTextColor)
            visual.enterKeyTextColor = themeAttributes?.enterKeyTextColor ?: color(R.styleable.KeyVisual_enterKeyTextColor)
            visual.hintLetterColor = themeAttributes?.hintLetterColor ?: color(R.styleable.KeyVisual_keyHintLetterColor)
            visual.hintLabelColor = color(R.styleable.KeyVisual_keyHintLabelColor)
            visual.previewTextColor = themeAttributes?.previewTextColor ?: color(R.styleable.KeyVisual_keyPreviewTextColor)
            visual.letterRatio = ratio(R.styleable.KeyVisual_keyLetterRatio)
            visual.labelRatio = ratio(R.styleable.KeyVisual_keyLabelRatio)
            visual.largeLetterRatio = ratio(R.styleable.KeyVisual_keyLargeLetterRatio)
            visual.hintLetterRatio = ratio(R.styleable.KeyVisual_keyHintLetterRatio)
            visual.shiftedLetterHintRatio = ratio(R.styleable.KeyVisual_keyShiftedLetterHintRatio)
            visual.hintLabelRatio = ratio(R.styleable.KeyVisual_keyHintLabelRatio)
            visual.previewTextRatio = ratio(R.styleable.KeyVisual_keyPreviewTextRatio)
            visual.iconColor = visual.textColor
            visual.functionalIconColor = visual.functionalTextColor
            visual.enterIconColor = visual.enterKeyTextColor
            return visual
        }
    }
}

/** The key colours a custom theme gives; null where it gives none. */
class ThemeKeyAttributes {
    @JvmField var keyTextColor: Int? = null
    @JvmField var hintLetterColor: Int? = null
    @JvmField var functionalTextColor: Int? = null
    @JvmField var enterKeyTextColor: Int? = null
    @JvmField var previewTextColor: Int? = null
}

/** A keyboard's key icons by icon id. */
class KeyboardIconSet {
    fun getIconDrawable(iconId: Int): Drawable? {
        // Placeholder: its body is in no file.
        return null
    }

    fun getIconBitmap(iconId: Int): Bitmap? {
        // Placeholder: its body is in no file.
        return null
    }
}

/** A key's label offset and the icon it shows while disabled. */
class KeyLabelInfo {
    @JvmField var xOffset = 0
    @JvmField var disabledIconId = 0
}

/** A key drawn by a KeyboardViewHost without a background of the theme's. */
class ActionKey(code: Int, label: String, bounds: Rect) : KeyboardKey(code, label, bounds)

/**
 * What the DIY editor's preview draws its keys with: the DIY value, its paint and rect, the
 * shadow and corner, and the pressed and normal states its colour lists are read in.
 */
class DiyDrawParams {
    @JvmField var diyValue: Converter2? = null
    @JvmField val rect = RectF()
    @JvmField val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val pressedState = intArrayOf(android.R.attr.state_pressed)
    @JvmField val normalState = intArrayOf()
    @JvmField var shadowRadius = 0f
    @JvmField var shadowDx = 0f
    @JvmField var shadowDy = 0f
    // Placeholder: its value is in no file.
    @JvmField var shadowColor = 0
    @JvmField var cornerRadius = 0f

    /** The DIY value's colours for the named background: letter keys' or functional keys'. */
    fun getColorList(backgroundName: String): ColorStateList? {
        val value = diyValue ?: return null
        return when (backgroundName) {
            "keyBackground" -> value.normalColors()
            "functionalKeyBackground" -> value.functionColors()
            else -> null
        }
    }
}

/** The view's animator listener; kind 1 is the constructor's endless 0-to-60 animator. */
class ModeAnimationListener(@JvmField val view: KeyboardViewHost, @JvmField val kind: Byte) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Placeholder: its body is in no file.
    }
}

/** A custom theme's integer under the module and name; null where it has none. */
fun getThemeInteger(resolver: ThemeResolver, module: String, name: String): Int? {
    // Placeholder: its body is in no file.
    return null
}
