package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * A simple type with its nullability set: kind 1 is the nullable type, kind 0 the not-null one
 * (kotlin-reflect's own two wrappers are not public).
 */
public final class NullabilityWrapper extends DelegatingSimpleTypeImpl {
    public final byte kind;

    public NullabilityWrapper(SimpleType delegate, byte kind) {
        super(delegate);
        this.kind = kind;
    }

    @Override
    public boolean isMarkedNullable() {
        return kind == 1;
    }

    @Override
    public NullabilityWrapper replaceDelegate(SimpleType delegate) {
        return new NullabilityWrapper(delegate, kind);
    }
}
