package unnamed;

public final class StateHolder extends ConfigHolder {
    public final ObservableState firstState;
    public final ObservableState secondState;

    /**
     * Both states start from the same value.
     */
    public StateHolder(Object obj) {
        super((byte) 10);
        this.firstState = KotlinIntrinsics.newState(obj);
        this.secondState = KotlinIntrinsics.newState(obj);
    }

    @Override
    public Object getRawValue() {
        return this.firstState.getValue();
    }

    @Override
    public Object getSecondaryValue() {
        return this.secondState.getValue();
    }

    @Override
    public void setRawValue(Object obj) {
        // Only the first state changes, so getSecondaryValue keeps returning the value given at
        // construction.
        this.firstState.setValue(obj);
    }
}
