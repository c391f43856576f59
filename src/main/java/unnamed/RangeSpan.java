package unnamed;

/**
 * A run of marked pixels on a nine-patch border, first and last pixel.
 */
public final class RangeSpan {
    public int start;
    public int end;
}
