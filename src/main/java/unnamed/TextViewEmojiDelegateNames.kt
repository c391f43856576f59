package unnamed

import android.text.InputFilter
import android.text.method.TransformationMethod
import android.widget.TextView

/**
 * The emoji behaviour of a text view that TextViewEmojiDelegate hands on (the build's
 * `ComposeLayoutHelper` is another class).
 */
abstract class TextViewEmojiHelperBase {
    abstract fun isEnabled(): Boolean

    abstract fun setEnabled(flag: Boolean)

    abstract fun setEnabledInternal(flag: Boolean)

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

    abstract fun filterInputs(inputFilters: Array<InputFilter>): Array<InputFilter>
}

/** A text view's emoji helper: emoji2's served `EmojiTextViewHelper`, with its enabled flag. */
class EmojiTextViewHelper(textView: TextView) {
    private val served = androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView)

    @JvmField var enabled = true

    fun setEnabled(flag: Boolean) {
        enabled = flag
        served.setEnabled(flag)
    }

    fun setEnabledInternal(flag: Boolean) {
        enabled = flag
        served.setEnabled(flag)
    }

    fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod? =
        served.wrapTransformationMethod(transformationMethod)

    fun filterInputs(inputFilters: Array<InputFilter>): Array<InputFilter> = served.getFilters(inputFilters)
}
