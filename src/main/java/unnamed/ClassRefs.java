package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references (KClass) of Java classes.
 */
public final class ClassRefs {
    public static final ClassRefs factory = new ClassRefs();

    private ClassRefs() {
    }

    public KClass classRef(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
