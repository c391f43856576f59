/*
 * Gates an ActionCallback behind an EnabledFlag that is read on each invoke, not at construction,
 * so changing the flag later decides whether the wrapped action runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * Runs the wrapped action only while {@code state.enabled} is set.
 * Both modes behave the same.
 */
public final class DeferredAction implements ActionCallback {
    public final byte mode;
    public final EnabledFlag state;
    public final ActionCallback action;

    public DeferredAction(EnabledFlag settings, ActionCallback runnable, byte mode) {
        super();
        this.mode = mode;
        this.state = settings;
        this.action = runnable;
    }

    @Override
    public Object invoke() {
        // Unit comes back on every path, whether or not the action ran, so the caller cannot tell
        // the two cases apart.
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                if (state.enabled) {
                    action.invoke();
                }
                return result;
            default:
                if (state.enabled) {
                    action.invoke();
                }
                return result;
        }
    }
}
