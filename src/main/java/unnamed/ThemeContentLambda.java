/*
 * Wraps a BooleanCallback as a two-argument function taking a Composer and an Integer flag value,
 * which renders ColorSlider.content with that callback. The constructor used picks variant 0 or 1,
 * and the two variants differ in how the flags are handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final byte variant;
    public final BooleanCallback block;

    public ThemeContentLambda(BooleanCallback block) {
        variant = 0;
        this.block = block;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BooleanCallback block = this.block;
        Composer composer = (Composer) o;
        Integer number = (Integer) o1;
        switch (variant) {
            case 0: {
                int changed = number;
                // For changed = 2 the second argument is false; when N returns false the group is
                // skipped rather than rendered.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ColorSlider.content(block, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Variant 1 ignores the incoming flags and passes updateChangedFlags(1) instead.
                ColorSlider.content(block, composer, Preconditions.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public ThemeContentLambda(BooleanCallback block, int marker) {
        variant = 1;
        this.block = block;
    }
}
