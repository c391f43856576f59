package unnamed;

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
}
