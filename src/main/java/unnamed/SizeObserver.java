package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

/**
 * The terms text's size observer (kind 25 of the app build's merged callback class; the kind picks
 * nothing here): writes the text's height, in dp, into the state that the text's minimum height
 * reads.
 */
public final class SizeObserver implements BooleanCallback {
    public final Density density;
    public final MutableState height;

    public SizeObserver(Density density, MutableState height, byte kind) {
        this.density = density;
        this.height = height;
    }

    /** size: the new size packed in a long (width high, height low). */
    @Override
    public Object invoke(Object size) {
        height.setValue(new DpBox(((int) ((Long) size).longValue()) / density.getDensity()));
        return kotlin.Unit.INSTANCE;
    }
}
