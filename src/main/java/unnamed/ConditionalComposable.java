/*
 * Wraps a content function so that, when invoked with a composer and flag int, it either skips its
 * group or calls ContentColors.provide with the stored offset and content.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable lambda with explicit byte parameter.
 */
public final class ConditionalComposable implements TwoArgFunction {
    public final byte mode;
    public final long offset;
    public final TwoArgFunction content;

    public ConditionalComposable(long offset, TwoArgFunction content, byte mode) {
        this.mode = mode;
        this.offset = offset;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        TwoArgFunction content = this.content;
        long offset = this.offset;
        // Both branches do the same work, so any mode value gives the same result.
        switch (mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int i = ((Number) obj2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer can skip.
                // Flags 6 give 6 & 3 = 2 and may skip, while flags 1 always provide the content.
                if ((i & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ContentColors.provide(offset, content, composer, 0);
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                ContentColors.provide(offset, content, composer2, 0);
                return unit;
        }
    }
}
