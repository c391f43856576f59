package unnamed;

/** A size in dp boxed as the compiled purchase screen keeps it in a state; equal by value, as Dp is. */
public final class DpBox {
    public final float value;

    public DpBox(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpBox && Float.compare(value, ((DpBox) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
