package unnamed;

/**
 * How the keyboard background view fills itself: a solid colour or the theme's image. The order is
 * the one BackgroundKeyboardView.onDraw switches on; attrFlag is the value of the view's bgStyle
 * attribute (0 colour, 1 image).
 */
public enum FillType {
    Color(false),
    Image(true);

    public final boolean attrFlag;

    FillType(boolean attrFlag) {
        this.attrFlag = attrFlag;
    }
}
