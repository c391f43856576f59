package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Reflected SQLite members looked up once (DefaultValueProvider kind 27: the database's
 * getThreadSession, whose return type kind 28 reads).
 */
public final class ReflectionCache {
    public static final Lazy BEGIN_TRANSACTION = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueProvider((byte) 27));

    private ReflectionCache() {
    }
}
