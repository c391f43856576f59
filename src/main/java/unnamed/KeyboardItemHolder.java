package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the list of keyboard items (items), replaced as a whole under lock.
 */
public final class KeyboardItemHolder {
    public final Object lock = new Object();
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(new ArrayList<Object>());
}
