package unnamed;

/** A size in dp boxed as the compiled purchase screen keeps it in a state. */
public final class DpBox {
    public final float value;

    public DpBox(float value) {
        this.value = value;
    }
}
