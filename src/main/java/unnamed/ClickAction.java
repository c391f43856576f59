package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A home card's click (kind 0: the emoji card): opens the emoji route through the screen's
 * navigate function, which takes the route and whether to open it single top.
 */
public final class ClickAction implements ActionCallback {
    public final Object target;
    public final byte kind;

    public ClickAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function2) target).invoke("emoji", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
