/*
 * A kotlin-reflect SimpleType built from a type constructor, an argument list, a nullability flag
 * and a member scope, with refinement handed to a refiner function. Changes to nullability or
 * attributes return this when nothing changes; otherwise they wrap the type in NullabilityWrapper
 * or SimpleTypeWithAttributes. Its own attributes are always empty.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;
import kotlin.reflect.jvm.internal.impl.types.error.ThrowingScope;

public final class SimpleTypeWrapper extends SimpleType {
    public final TypeConstructor constructor;
    public final List arguments;
    public final boolean isMarkedNullable;
    public final MemberScope delegate;
    public final BooleanCallback refiner;

    public SimpleTypeWrapper(TypeConstructor constructor1, List arguments1, boolean isMarkedNullable1, MemberScope delegate1, BooleanCallback refiner1) {
        // The constructor, arguments and scope are required, and a null for any of them throws
        // NullPointerException. refiner is not checked here, so substitute and refine throw if it
        // is null.
        if (constructor1 == null) {
            throw null;
        }
        if (arguments1 == null) {
            throw null;
        }
        if (delegate1 == null) {
            throw null;
        }
        constructor = constructor1;
        arguments = arguments1;
        isMarkedNullable = isMarkedNullable1;
        delegate = delegate1;
        refiner = refiner1;
        // Error scopes are rejected unless they are a ThrowingScope; by the time this exception is
        // thrown, the fields have already been assigned.
        if (delegate1 instanceof ErrorScope && !(delegate1 instanceof ThrowingScope)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate1 + "\n" + constructor1);
        }
    }

    @Override
    public MemberScope getMemberScope() {
        return delegate;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public TypeAttributes getAttributes() {
        TypeAttributes.Companion.getClass();
        return TypeAttributes.Companion.getEmpty();
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return isMarkedNullable;
    }

    public UnwrappedType substitute(KotlinTypeRefiner substitution) {
        // The refiner may return null to mean no change, in which case this type itself is
        // returned; refine below does the same.
        SimpleType type1 = (SimpleType) refiner.invoke(substitution);
        if (type1 == null) {
            return this;
        }
        return type1;
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        return makeNullableAsSpecifiedImpl(nullable);
    }

    @Override
    public SimpleType refine(KotlinTypeRefiner substitution) {
        SimpleType type1 = (SimpleType) refiner.invoke(substitution);
        if (type1 == null) {
            return this;
        }
        return type1;
    }

    @Override
    public SimpleType replaceAttributes(TypeAttributes attributes) {
        return replaceAttributesImpl(attributes);
    }

    public SimpleType makeNullableAsSpecifiedImpl(boolean nullable) {
        // Asking for the current nullability returns this. Otherwise NullabilityWrapper is used,
        // with byte 1 for nullable and byte 0 for not-null.
        if (nullable == isMarkedNullable) {
            return this;
        }
        if (nullable) {
            return new NullabilityWrapper(this, (byte) 1);
        }
        return new NullabilityWrapper(this, (byte) 0);
    }

    public SimpleType replaceAttributesImpl(TypeAttributes attributes) {
        if (attributes == null) {
            throw null;
        }
        // Because this type's own attributes are empty, empty attributes leave it unchanged; any
        // other attributes produce a SimpleTypeWithAttributes around it.
        if (attributes.isEmpty()) {
            return this;
        }
        return new SimpleTypeWithAttributes(this, attributes);
    }
}
