/*
 * Draws a live preview of a key being touched. Each frame fills the background, draws the current
 * TouchEffect while its fillAnimator runs, and then draws a rounded key with the letter A centred
 * in the view, moved, rotated or scaled by the current key animation's value. updatePreviewLayout
 * recomputes the key size, text size and text layout on every layout pass and whenever small mode
 * changes. setEffect starts the effect at the view's centre and each layout restarts it there. Its
 * animators start on attach, it stops on detach, and its callback invalidates the view so frames
 * keep coming.
 */
package com.java.util.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DensityUtils as DimenUtils
import com.dalriro.keyboard.theme.leds.keyscafe.R
import unnamed.KeyTouchAnimation as KeyAnimation
import unnamed.WobbleTouchAnimation as OrbitEffect
import unnamed.RaiseTouchAnimation as PressDownEffect
import unnamed.AnimationUpdateListener
import unnamed.TiltSensitivity as RotateEffect
import unnamed.ScaleDownTouchAnimation as ScaleDownEffect
import unnamed.ScaleUpTouchAnimation as ScaleUpEffect
import unnamed.DepressTouchAnimation as SinkEffect
import unnamed.AnimatedShape as TouchEffect
import unnamed.ActionCallback as EffectCallback
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A view that previews the visual effects of touch interactions.
 */
class TouchEffectPreview @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Only one effect runs at a time, because setEffect stops the previous one before replacing
     * it.
     */
    private var effect: TouchEffect? = null
    private var isSmall: Boolean = false
    private val buttonPaint: Paint = Paint(1).apply {
        setColor(z1.b_2.a(context, R.color.touch_effect_preview_key_color))
        setShadowLayer(
            DimenUtils.dpToPx(3f),
            0.0f,
            DimenUtils.dpToPx(2f),
            z1.b_2.a(context, R.color.git_theme_light_background10)
        )
    }
    private val backgroundPaint: Paint = Paint(1).apply {
        setStyle(Paint.Style.FILL)
        setColor(z1.b_2.a(context, R.color.touch_effect_preview_background_color))
    }
    /**
     * This is only the initial size: the first layout replaces it with a square based on the view
     * size.
     */
    private val buttonRect: RectF = RectF(0.0f, 0.0f, DimenUtils.dpToPx(64f),
        DimenUtils.dpToPx(80f)
    )
    private var previewBackgroundColor: Int = -16777216
    private var previewTextColor: Int = -16777216
    private var keyAnimation: KeyAnimation? = null
    private val textPaint = TextPaint(1)
    /**
     * Built in updatePreviewLayout, which onLayout calls. onDraw reads it, so drawing before any
     * layout would throw UninitializedPropertyAccessException.
     */
    private lateinit var previewLayout: StaticLayout
    private val redrawCallback = AnimationUpdateListener(this, 1)

    init {
        // ViewGroups skip onDraw by default, and this makes the framework call it.
        setWillNotDraw(false)
        previewBackgroundColor =
            z1.b_2.a(context, R.color.touch_effect_preview_background_color)
        previewTextColor = z1.b_2.a(context, R.color.touch_effect_preview_text_color)
        backgroundPaint.setColor(previewBackgroundColor)
        textPaint.setColor(previewTextColor)
    }

    /**
     * The key is a square 60% of the shorter side, or 70% in small mode. A 300 by 200 px view
     * gives a 120 px key, or 140 px when small. The text layout is as wide as the whole view with
     * centred alignment, so onDraw shifts it back over the key.
     */
    fun updatePreviewLayout() {
        buttonRect.set(
            0.0f, 0.0f, (min(width, height).toFloat() * (if (isSmall) 0.7f else 0.6f)),
            (min(width, height).toFloat() * (if (isSmall) 0.7f else 0.6f))
        )
        textPaint.textSize =
            DimenUtils.dpToPx(
                if (isSmall) {
                    28.0f
                } else {
                    40.0f
                }
            )
        previewLayout =
            StaticLayout.Builder.obtain("A", 0, 1, textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        invalidate()
    }

    /**
     * Restarts the animators of an effect kept across a detach, since onDetachedFromWindow stops
     * it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        effect?.let { effect ->
            effect.repeatAnimator?.start()
            effect.fillAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        effect?.stop()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Debug hook: a tag containing "debug" prints an empty line at each drawing step.
        if ((tag as? String)?.let { nd.m_2.M(it, "debug") } == true) {
            println()
        }
        canvas.drawPaint(backgroundPaint)
        effect?.let { effect ->
            if (effect.fillAnimator.isRunning) {
                effect.draw(canvas)
            }
        }
        // These offsets centre the key. In a 300 px wide view, a 120 px key starts 90 px in.
        val centerX: Float = (measuredWidth.toFloat() - buttonRect.width()) / 2.0f
        val centerY: Float = (measuredHeight.toFloat() - buttonRect.height()) / 2.0f
        // Each transform below is undone by restoreToCount in the finally blocks, so the canvas is
        // not left shifted even if drawing throws.
        val saveCount = canvas.save()
        canvas.translate(centerX, centerY)
        try {
            if ((tag as? String)?.let { nd.m_2.M(it, "debug") } == true) {
                println()
            }
            when {
                // Only the first matching branch applies, and a null or unlisted animation leaves
                // the key in place. The rotation pivots at 80% of the key width and half its
                // height, and canvas.rotate reads the value as degrees.
                keyAnimation is RotateEffect -> {
                    val rotateEffect = keyAnimation as RotateEffect
                    canvas.rotate(
                        rotateEffect.value,
                        buttonRect.width() * 0.8f,
                        buttonRect.height() / 2f
                    )
                }
                keyAnimation is OrbitEffect -> {
                    val orbitEffect = keyAnimation as OrbitEffect
                    // Moves the key value times 5 dp along angle, which cos and sin read as
                    // radians. A value of 1 at angle 0 shifts it 5 dp to the right.
                    canvas.translate(
                        (orbitEffect.value * cos(orbitEffect.angle.toDouble()) * DimenUtils.dpToPx(5f)).toFloat(),
                        (orbitEffect.value * sin(orbitEffect.angle.toDouble()) * DimenUtils.dpToPx(5f)).toFloat()
                    )
                }
                keyAnimation is SinkEffect || keyAnimation is PressDownEffect -> {
                    // Pushes the key down by value times 10 dp, so a value of 0.5 lowers it 5 dp.
                    canvas.translate(0.0f, keyAnimation!!.value * DimenUtils.dpToPx(10f))
                }
                keyAnimation is ScaleUpEffect || keyAnimation is ScaleDownEffect -> {
                    if ((tag as? String)?.let { nd.m_2.M(it, "debug") } == true) {
                        println()
                    }
                    val s = keyAnimation!!.value
                    // Scaling about the key centre makes it grow or shrink in place rather than
                    // toward its corner.
                    canvas.scale(s, s, buttonRect.width() / 2f, buttonRect.height() / 2f)
                }
            }
            if ((tag as? String)?.let { nd.m_2.M(it, "debug") } == true) {
                println()
            }
            canvas.drawRoundRect(
                buttonRect,
                DimenUtils.dpToPx(6f),
                DimenUtils.dpToPx(6f),
                buttonPaint
            )
            // The layout spans the whole view, so this offset is usually negative. For a 300 px
            // view and a 120 px key it is -90, which puts the layout's centre at 60 px, the key
            // centre.
            val textOffsetX: Float =
                (buttonRect.width() - previewLayout.width.toFloat()) / 2
            val textOffsetY: Float =
                (buttonRect.height() - previewLayout.height.toFloat()) / 2
            val textSaveCount = canvas.save()
            canvas.translate(textOffsetX, textOffsetY)
            try {
                previewLayout.draw(canvas)
            } finally {
                canvas.restoreToCount(textSaveCount)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Each layout pass rebuilds the key geometry and restarts the effect at the new centre and
     * size, so the effect follows resizes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updatePreviewLayout()
        effect?.let { effect ->
            effect.stop()
            effect.start(
                measuredWidth.toFloat() / 2f,
                measuredHeight.toFloat() / 2f,
                width,
                height, EffectCallback { invalidate() })
        }
    }

    /**
     * Before the first layout the measured size is zero, so the effect starts at the origin until
     * onLayout restarts it at the centre.
     */
    fun setEffect(effect: TouchEffect) {
        this.effect?.stop()
        this.effect = effect
        effect.animatorListener = redrawCallback
        effect.start(
            measuredWidth.toFloat() / 2f,
            measuredHeight.toFloat() / 2f,
            width,
            height,
            EffectCallback { invalidate() })
        this.effect?.let { current ->
            current.repeatAnimator?.start()
            current.fillAnimator.start()
        }
    }

    /**
     * Skips the rebuild when the mode is unchanged.
     */
    fun setIsSmall(small: Boolean) {
        if (small != this.isSmall) {
            this.isSmall = small
            updatePreviewLayout()
        }
    }

    /**
     * Cancels the previous animation's animator. The new one is neither started nor redrawn here.
     */
    fun setKeyTouchAnimation(anim: KeyAnimation?) {
        if (keyAnimation != null) {
            keyAnimation!!.animation.cancel()
        }
        keyAnimation = anim
    }

    /**
     * The colour setters only change paints, so a new colour shows on the next draw.
     */
    fun setPreviewBackgroundColor(color: Int) {
        previewBackgroundColor = color
        backgroundPaint.setColor(previewBackgroundColor)
    }

    fun setPreviewButtonColor(color: Int) {
        buttonPaint.setColor(color)
    }

    fun setPreviewTextColor(color: Int) {
        previewTextColor = color
        textPaint.setColor(previewTextColor)
    }
}
