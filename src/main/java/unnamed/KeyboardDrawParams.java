package unnamed;

import android.graphics.Typeface;

/**
 * Colours and sizes a BaseKeyboardView draws its keys with.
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
     * Takes the key height and the visual attributes over these values.
     */
    public void updateParams(int keyHeight, KeyVisualAttribute attributes) {
        // Placeholder: its body is in no file.
    }
}
