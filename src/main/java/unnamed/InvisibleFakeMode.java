/*
 * Defines a Kotlin reflection Visibility named "invisible_fake", exposed through one shared
 * instance built with the flag false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/**
 * Invisible fake mode.
 */
public final class InvisibleFakeMode extends Visibility {
    public static final InvisibleFakeMode INVISIBLE_FAKE = new InvisibleFakeMode("invisible_fake", false);

    public InvisibleFakeMode(String name, boolean active) {
        super(name, active);
    }
}
