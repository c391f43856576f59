package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners that MultiCaseFunction mode 14 calls in turn, under lock. */
public final class Listeners {
    public static final Object lock = new Object();
    public static final List<BooleanCallback> listeners = new ArrayList<>();

    private Listeners() {
    }
}
