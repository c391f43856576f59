/*
 * Represents a picker entry that pairs a title with a colour int, with equality and hashing based
 * on both values.
 */
package unnamed;

public final class PickBackgroundColor extends PickerItem {

    public final int currentColor;
    public final String title;

    public PickBackgroundColor(String title, int currentColor) {
        super(title, currentColor);
        this.title = title;
        this.currentColor = currentColor;
    }

    @Override
    public final int getCurrentColor() {
        return this.currentColor;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    /**
     * Matches only another PickBackgroundColor with an equal title and the same colour; a null
     * title makes this throw.
     */
    public final boolean equals(Object item) {
        return this == item || (item instanceof PickBackgroundColor
                && title.equals((((PickBackgroundColor) item).title))
                && currentColor == ((PickBackgroundColor) item).currentColor);
    }

    public final int hashCode() {
        // Mixes title and colour with the multiplier 31, so equal instances always hash alike.
        return (title.hashCode() * 31) + Integer.hashCode(currentColor);
    }

    public final String toString() {
        return "PickBackgroundColor(title=" + title + ", currentColor=" + currentColor + ")";
    }
}
