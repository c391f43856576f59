/*
 * Wraps a simple type and reports the given attributes in place of the delegate's, leaving
 * everything else to DelegatingSimpleTypeImpl.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/**
 * A simple type carrying other attributes (kotlin-reflect's own wrapper is not public).
 */
public final class SimpleTypeWithAttributes extends DelegatingSimpleTypeImpl {
    public final TypeAttributes attributes;

    public SimpleTypeWithAttributes(SimpleType delegate, TypeAttributes attributes) {
        super(delegate);
        this.attributes = attributes;
    }

    @Override
    public TypeAttributes getAttributes() {
        return attributes;
    }

    /**
     * The attributes are kept when the delegate is swapped, so a replaced type still reports them.
     */
    @Override
    public SimpleTypeWithAttributes replaceDelegate(SimpleType delegate) {
        return new SimpleTypeWithAttributes(delegate, attributes);
    }
}
