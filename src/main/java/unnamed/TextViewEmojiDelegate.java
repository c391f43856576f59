package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewEmojiDelegate extends ComposeLayoutHelper {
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
        if (!EmojiSupport.isSupported()) {
            return;
        }
        this.helper.setEnabled(flag);
    }

    @Override
    public final void setEnabledInternal(boolean flag) {
        if (!EmojiSupport.isSupported()) {
            this.helper.enabled = flag;
        } else {
            this.helper.setEnabledInternal(flag);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiSupport.isSupported()) {
            return transformationMethod;
        } else {
            return this.helper.wrapTransformationMethod(transformationMethod);
        }
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] inputFilters) {
        if (!EmojiSupport.isSupported()) {
            return inputFilters;
        } else {
            return this.helper.filterInputs(inputFilters);
        }
    }

}
