/*
 * Zero-argument action that takes one of two forms depending on the constructor used. The session
 * form sends a Unit signal on the session's recorder channel, but only when enabled and a channel
 * exists. The callback form calls the wrapped callback with the flag negated.
 */
package unnamed;

import kotlin.Unit;

public final class ResultCallback4 extends LambdaBase implements ActionCallback {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    public ResultCallback4(boolean z, KeyboardSession session) {
        super(0);
        this.kind = 0;
        this.enabled = z;
        this.target = session;
    }

    public ResultCallback4(BooleanCallback callback, boolean z) {
        super(0);
        this.kind = 1;
        this.enabled = z;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = UnitValue.INSTANCE;
                if (this.enabled) {
                    OutputChannel channel = ((KeyboardSession) this.target).getRecorderChannel();
                    if (channel != null) {
                        channel.send(unit);
                    }
                }
                return unit;
            default:
                ((BooleanCallback) this.target).invoke(!this.enabled);
                return UnitValue.INSTANCE;
        }
    }
}
