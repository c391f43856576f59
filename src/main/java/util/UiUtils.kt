package util

import android.app.Activity
import com.dalriro.keyboard.theme.leds.keyscafe.R

object UiUtils {
    /** The window setup of this version's screens before onCreate: dark bar icons. */
    fun prepareActivity(activity: Activity) = Lib.enableAllStatusBarMode(activity)

    /** The text-art view's attributes (EmojiPageView reads 10, the item background, and 11, its text colour). */
    @JvmField
    val textArtKeyboardViewAttrs: IntArray = R.styleable.TextArtKeyboardView
}
