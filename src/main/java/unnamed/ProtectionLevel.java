/*
 * Named option with one shared constant, PROTECTED, which passes its name and a true flag to
 * kotlin-reflect's Visibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectionLevel extends Visibility {
    public static final ProtectionLevel PROTECTED = new ProtectionLevel("protected", true);


    public ProtectionLevel(String protected1, boolean protected2) {
        super(protected1, protected2);
    }
}
