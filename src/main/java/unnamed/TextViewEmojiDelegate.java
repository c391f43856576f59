package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Routes a TextView's emoji support through an EmojiTextViewHelper, but only while EmojiCompat is
 * configured. Otherwise, transformation methods and input filters pass through unchanged.
 */
public final class TextViewEmojiDelegate extends TextViewEmojiHelperBase {
    public final EmojiTextViewHelper helper;

    public TextViewEmojiDelegate(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(boolean flag) {
        // Without EmojiCompat the flag is dropped entirely, unlike setEnabledInternal, which still
        // records it.
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        this.helper.setEnabled(flag);
    }

    @Override
    public final void setEnabledInternal(boolean flag) {
        if (!EmojiCompat.isConfigured()) {
            // The flag is only recorded, so isEnabled reports it even though the helper is not
            // asked to apply it.
            this.helper.enabled = flag;
        } else {
            this.helper.setEnabledInternal(flag);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiCompat.isConfigured()) {
            return transformationMethod;
        } else {
            return this.helper.wrapTransformationMethod(transformationMethod);
        }
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] inputFilters) {
        if (!EmojiCompat.isConfigured()) {
            return inputFilters;
        } else {
            return this.helper.filterInputs(inputFilters);
        }
    }

}
