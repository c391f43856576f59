/*
 * Gathers Compose's Alignment constants under several aliases, so callers that use different
 * spellings get the same objects. Each alias copies a field declared above it, so it has to stay
 * below that field.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * compose-ui's Alignment constants.
 */
public final class Alignments {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = TOP_START;
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    /** A box's alignment as SizedContentLambda names it. */
    // Placeholder: its value is in no file.
    public static final Alignment DEFAULT = TOP_START;
    public static final Alignment center = CENTER;
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomCenter = BOTTOM_CENTER;
    /**
     * Vertical values place children along one axis only, as a Row's vertical alignment.
     */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical centerVertical = CENTER_VERTICALLY;
    public static final Alignment.Vertical VERTICAL_CENTER = CENTER_VERTICALLY;
    /**
     * Horizontal values place children along one axis only, as a Column's horizontal alignment.
     */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal HORIZONTAL_CENTER = CENTER_HORIZONTALLY;
    /** ThemePageContent's names: a row's, a box's, a column's and a centred child's alignment. */
    public static final Alignment.Vertical rowAlignment = CENTER_VERTICALLY;
    /**
     * Equal to TOP_START, so it is the same object as topStart and DEFAULT.
     */
    public static final Alignment boxAlignment = TOP_START;
    public static final Alignment.Horizontal columnAlignment = START;
    /**
     * Centres children across a column's width, while contentAlignment below centres in both
     * directions.
     */
    public static final Alignment.Horizontal horizontalAlignment = CENTER_HORIZONTALLY;
    public static final Alignment contentAlignment = CENTER;

    /**
     * Private constructor, because the class only holds constants.
     */
    private Alignments() {
    }
}
