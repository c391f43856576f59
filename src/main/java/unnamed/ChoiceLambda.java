/*
 * Composable lambda that calls one of three choice composables again with the stored modifier, tag
 * and callback. The four-argument constructor fixes the mode at 2, which reaches the default
 * branch and ListUtils.defaultChoice; the five-argument one takes the mode as given. Every branch
 * passes the stored flags with bit 0 set through ComposeFlags.updateFlags.
 */
package unnamed;

import kotlin.Unit;

public final class ChoiceLambda implements SuspendFunction2 {

    public final byte mode;
    public final ComposeModifier source;
    public final String tag;
    public final ActionCallback listener;
    /**
     * Stored as a short, so an int above 16 bits loses its high bits in the constructors.
     */
    public final short flags;

    public ChoiceLambda(ComposeModifier composeModifier, String str, ActionCallback actionCallback, int i) {
        this.mode = 2;
        this.source = composeModifier;
        this.tag = str;
        this.listener = actionCallback;
        this.flags = (short) i;
    }


    public ChoiceLambda(String str, ComposeModifier composeModifier, ActionCallback actionCallback, int i, byte mode) {
        this.mode = mode;
        this.tag = str;
        this.source = composeModifier;
        this.listener = actionCallback;
        this.flags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        Unit unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 goes to the primary choice, mode 1 to the secondary, and any other value
                // to the default.
                CommonUtils.primaryChoice(ComposeFlags.updateFlags(this.flags | 1), composer, this.listener, this.source, this.tag);
                break;
            case 1:
                ResourceMapping.secondaryChoice(ComposeFlags.updateFlags(this.flags | 1), composer, this.listener, this.source, this.tag);
                break;
            default:
                ListUtils.defaultChoice(ComposeFlags.updateFlags(this.flags | 1), composer, this.listener, this.source, this.tag);
                break;
        }
        return unit;
    }
}
