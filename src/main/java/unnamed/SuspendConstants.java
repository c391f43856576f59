/*
 * Holds the qualified name for kotlin.suspend as a shared constant, created when the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.CallableId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class SuspendConstants {
    public static final QualifiedName suspendName = new QualifiedName("kotlin.suspend");

    static {
        new CallableId(FqName.ROOT, Name.identifier("suspend"));
    }
}
