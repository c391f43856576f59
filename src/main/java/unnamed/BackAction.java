package unnamed;

/**
 * Callbacks of the main screen's routes; the kind picks the body. Kind 0 goes back one route, any
 * other kind closes the activity.
 */
public final class BackAction implements ActionCallback {
    public final Object capture;
    public final byte kind;

    public BackAction(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            ((Navigator) capture).popBackStack();
        } else {
            ((androidx.activity.ComponentActivity) capture).finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
