/*
 * Holds the style attributes of one text element and fills in any it leaves unset from a parent
 * style. Unset means -1 for the int fields, Float.MAX_VALUE for lineHeight, null for references,
 * and a false has-flag for each color.
 */
package unnamed;

import android.text.Layout;

final class TtmlTextStyle {

    public String fontFamily;
    public String fontName;
    public float fontSize;
    public boolean hasBackgroundColor;
    public boolean hasFontColor;
    public Layout.Alignment layoutAlign;
    public Layout.Alignment textAlign;
    public RubyTag rubyTag;
    public int backgroundColor;
    public int fontColor;
    public int bold = -1, italic = -1, underline = -1;
    public int lineThrough = -1, fontSizeUnit = -1, textCombine = -1;
    public int fontWeight = -1, displayMode = -1;
    public float lineHeight = Float.MAX_VALUE;
    public String linkId, tagName;

    /**
     * Copies a parent value only into fields still unset, so values already set on this style win,
     * and a null parent changes nothing. For example, bold -1 with parent bold 1 becomes 1, while
     * italic 0 stays 0 even if the parent has 1.
     */
    public final void inheritFrom(TtmlTextStyle parent) {
        if (parent == null) return;

        if (!hasFontColor && parent.hasFontColor) {
            fontColor = parent.fontColor;
            hasFontColor = true;
        }
        if (underline == -1) underline = parent.underline;
        if (lineThrough == -1) lineThrough = parent.lineThrough;
        if (fontFamily == null && parent.fontFamily != null) fontFamily = parent.fontFamily;
        if (bold == -1) bold = parent.bold;
        if (italic == -1) italic = parent.italic;
        if (fontWeight == -1) fontWeight = parent.fontWeight;
        if (textAlign == null && parent.textAlign != null) textAlign = parent.textAlign;
        if (layoutAlign == null && parent.layoutAlign != null) layoutAlign = parent.layoutAlign;
        if (displayMode == -1) displayMode = parent.displayMode;
        // Size and unit are inherited together, keyed only on the unit, so a set unit keeps this
        // style's own size.
        if (fontSizeUnit == -1) {
            fontSizeUnit = parent.fontSizeUnit;
            fontSize = parent.fontSize;
        }
        if (rubyTag == null) rubyTag = parent.rubyTag;
        if (lineHeight == Float.MAX_VALUE) lineHeight = parent.lineHeight;
        if (linkId == null) linkId = parent.linkId;
        if (tagName == null) tagName = parent.tagName;
        if (!hasBackgroundColor && parent.hasBackgroundColor) {
            backgroundColor = parent.backgroundColor;
            hasBackgroundColor = true;
        }
        if (textCombine == -1 && parent.textCombine != -1) textCombine = parent.textCombine;
    }
}
