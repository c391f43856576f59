/*
 * Keeps a config value in two observable state slots that start with the same object. Reads and
 * writes of the raw value go through the first slot; no method of this class writes the secondary
 * slot after construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder extends ConfigHolder {
    public final MutableState firstState;
    public final MutableState secondState;

    public StateHolder(Object obj) {
        super((byte) 10);
        this.firstState = MutableStates.of(obj);
        this.secondState = MutableStates.of(obj);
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
        this.firstState.setValue(obj);
    }
}
