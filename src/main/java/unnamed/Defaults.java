/*
 * Holds shared defaults built once in the static initializer: a spring spec, a ConfigValue and an
 * int constant of zero. SharedConstants is initialized at the same time.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpringSpec defaultSpec;
    public static final ConfigValue defaultConfig;
    public static final int VALUE;

    static {
        defaultSpec = DefaultsSpring.createSpec(0.0f, 0.0f, null, 7);
        defaultConfig = new ConfigValue();
        VALUE = 0;
        // Reading the field forces SharedConstants to be initialized.
        int value = SharedConstants.VALUE;
    }
}
