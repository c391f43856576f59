/*
 * Supplies the current value of a ValueState as a boxed Float.
 */
package unnamed;

public final class FloatValueSupplier implements ActionCallback {
    public final byte kind;
    public final ValueState state;

    public FloatValueSupplier(ValueState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ValueState displayDp = this.state;
        switch (kind) {
            case 0:
                // getValue must return a Number: any other type throws ClassCastException, and
                // null throws NullPointerException.
                return Float.valueOf(((Number) displayDp.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) displayDp.getValue()).floatValue());
        }
    }
}
