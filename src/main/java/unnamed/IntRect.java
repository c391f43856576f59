/*
 * Mutable integer rectangle; width and height are edge differences, e.g. left 4 and right 10 give
 * width 6, and reversed edges give negative sizes.
 */
package unnamed;

public final class IntRect {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
