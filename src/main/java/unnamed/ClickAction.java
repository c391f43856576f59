package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A home card's click: opens the card's route (kind 0 the emoji card's, 1 the style card's
 * style_keyboard) through the screen's navigate function, which takes the route and whether to
 * open it single top.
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
        ((Function2) target).invoke(kind == 1 ? "style_keyboard" : "emoji", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
