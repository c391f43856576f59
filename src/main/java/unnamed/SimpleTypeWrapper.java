package unnamed;

import java.util.List;

public final class SimpleTypeWrapper extends SimpleTypeBase {
    public final TypeConstructor constructor;
    public final List arguments;
    public final boolean isMarkedNullable;
    public final KotlinType delegate;
    public final BooleanCallback refiner;

    /**
     * constructor, arguments and delegate must be non-null, or construction throws. substitute and
     * refine call refiner unconditionally, so it must be non-null too.
     */
    public SimpleTypeWrapper(TypeConstructor constructor1, List arguments1, boolean isMarkedNullable1, KotlinType delegate1, BooleanCallback refiner1) {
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
        // Error types are rejected unless they also implement ErrorTypeMarker. The message
        // includes both the delegate and the constructor.
        if (delegate1 instanceof ErrorType && !(delegate1 instanceof ErrorTypeMarker)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate1 + "\n" + constructor1);
        }
    }

    @Override
    public KotlinType getDelegate() {
        return delegate;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public TypeAttributes getAnnotations() {
        // Annotations are always empty, whatever was passed in.
        TypeAttributes.Companion.getClass();
        return TypeAttributes.EMPTY;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return isMarkedNullable;
    }

    @Override
    public UnwrappedType substitute(TypeSubstitution substitution) {
        // A null result from the refiner keeps this instance.
        SimpleTypeBase type1 = (SimpleTypeBase) refiner.invoke(substitution);
        if (type1 == null) {
            return this;
        }
        return type1;
    }

    @Override
    public KotlinTypeBase makeNullableAsSpecified(boolean nullable) {
        return makeNullableAsSpecifiedImpl(nullable);
    }

    @Override
    public KotlinTypeBase refine(TypeSubstitution substitution) {
        SimpleTypeBase type1 = (SimpleTypeBase) refiner.invoke(substitution);
        if (type1 == null) {
            return this;
        }
        return type1;
    }

    @Override
    public KotlinTypeBase replaceAttributes(TypeAttributes attributes) {
        return replaceAttributesImpl(attributes);
    }

    @Override
    public SimpleTypeBase makeNullableAsSpecifiedImpl(boolean nullable) {
        // Matching nullability returns this. Otherwise the result is wrapped, with byte 1 for
        // nullable and 0 for not-null.
        if (nullable == isMarkedNullable) {
            return this;
        }
        if (nullable) {
            return new NullabilityWrapper(this, (byte) 1);
        }
        return new NullabilityWrapper(this, (byte) 0);
    }

    @Override
    public SimpleTypeBase replaceAttributesImpl(TypeAttributes attributes) {
        if (attributes == null) {
            throw null;
        }
        // Empty attributes keep this instance. Otherwise a wrapper carries the attributes.
        if (attributes.isEmpty()) {
            return this;
        }
        return new SimpleTypeWithAttributes(this, attributes);
    }
}
