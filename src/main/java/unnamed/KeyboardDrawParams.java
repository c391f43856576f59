package unnamed;

import android.graphics.Typeface;

/**
 * Colours and sizes a KeyboardViewHost draws its keys with.
 */
public final class KeyboardDrawParams {
    public int keyboardColor;
    public int keyColor;
    public int functionalKeyColor;
    public int pressedKeyColor;
    public int labelColor;
    public float labelSize;
    public float keyGap;
    public float keyRadius;
    public boolean keyBorderEnabled;
    public int keyBorderColor;
    public boolean textShadowEnabled;
    public float textShadowRadius;
    public float textShadowDx;
    public float textShadowDy;
    public int textShadowColor;
    public int textShadowAlpha;
    public int textShadowStyle;
    /**
     * The per-key text values KeyboardViewHost draws with: typeface, sizes, colours, label and hint
     * offsets and the alpha of the running animation.
     */
    public Typeface typeface;
    public float letterSize;
    public float largeLetterSize;
    public float hintLetterSize;
    public float shiftedLetterHintSize;
    public float hintLabelSize;
    public float previewTextSize;
    public int textColor;
    public int textInactivatedColor;
    public int functionalTextColor;
    public int enterKeyTextColor;
    public int hintLetterColor;
    public int hintLabelColor;
    public int shiftedLetterHintInactivatedColor;
    public int shiftedLetterHintActivatedColor;
    public int previewTextColor;
    public float hintLabelVerticalAdjustment;
    public float labelOffCenterRatio;
    public float hintLabelOffCenterRatio;
    public int animAlpha;

    public KeyboardDrawParams() {
    }

    public KeyboardDrawParams(int unused) {
        // Placeholder: what its argument sets is in no file.
    }

    /**
     * Takes the key height and the visual attributes over these values: each colour and each size
     * (its ratio times the key height) the attributes give; none for null attributes.
     */
    public void updateParams(int keyHeight, KeyVisualAttribute attributes) {
        if (attributes == null) {
            return;
        }
        if (attributes.typeface != null) typeface = attributes.typeface;
        if (attributes.textColor != 0) textColor = labelColor = attributes.textColor;
        if (attributes.textInactivatedColor != 0) textInactivatedColor = attributes.textInactivatedColor;
        if (attributes.functionalTextColor != 0) functionalTextColor = attributes.functionalTextColor;
        if (attributes.enterKeyTextColor != 0) enterKeyTextColor = attributes.enterKeyTextColor;
        if (attributes.hintLetterColor != 0) hintLetterColor = attributes.hintLetterColor;
        if (attributes.hintLabelColor != 0) hintLabelColor = attributes.hintLabelColor;
        if (attributes.previewTextColor != 0) previewTextColor = attributes.previewTextColor;
        if (attributes.letterRatio != 0) letterSize = keyHeight * attributes.letterRatio;
        if (attributes.labelRatio != 0) labelSize = keyHeight * attributes.labelRatio;
        if (attributes.largeLetterRatio != 0) largeLetterSize = keyHeight * attributes.largeLetterRatio;
        if (attributes.hintLetterRatio != 0) hintLetterSize = keyHeight * attributes.hintLetterRatio;
        if (attributes.shiftedLetterHintRatio != 0) shiftedLetterHintSize = keyHeight * attributes.shiftedLetterHintRatio;
        if (attributes.hintLabelRatio != 0) hintLabelSize = keyHeight * attributes.hintLabelRatio;
        if (attributes.previewTextRatio != 0) previewTextSize = keyHeight * attributes.previewTextRatio;
    }
}
