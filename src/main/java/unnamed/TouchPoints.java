package unnamed;

/**
 * The points of a sliding (gesture) input: coordinates and times, in order.
 */
public final class TouchPoints {
    public final int[] xCoordinates;
    public final int[] yCoordinates;
    public final int[] times;

    public TouchPoints(int[] xCoordinates, int[] yCoordinates, int[] times) {
        this.xCoordinates = xCoordinates;
        this.yCoordinates = yCoordinates;
        this.times = times;
    }
}
