/*
 * Describes one Java annotation as an AnnotationDescriptor for Kotlin's reflection internals: its
 * qualified name, the source element it came from, and a type that is computed lazily. The
 * constructor takes components and the storage manager from the resolver context, wraps a
 * LazyTypeFactory in a lazy value, and records the annotation's first argument. getType reads that
 * lazy value through the delegatedProperties entry, so the type is built only when first
 * requested.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public class LazyTypeHolder implements AnnotationDescriptor {
    /**
     * The single property reference for type; getType passes element 0 to StorageKt.getValue, so
     * the array and the getType signature must stay in step.
     */
    public static final KProperty1[] delegatedProperties = {
            Reflection.factory.property1(
                    new PropertyReference1Impl(Reflection.factory.getOrCreateKotlinClass(LazyTypeHolder.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;")
            )
    };
    public final FqName declaration;
    public final SourceElement annotations;
    public final NotNullLazyValue typeLazy;
    public final JavaAnnotationArgument typeParameter;

    public LazyTypeHolder(LazyJavaResolverContext holder, JavaAnnotation argumentSource, FqName declarationDescriptor) {
        JavaResolverComponents moduleContext = holder.getComponents();
        // getClass() here only forces a NullPointerException for a null name, before any field is
        // set.
        declarationDescriptor.getClass();
        this.declaration = declarationDescriptor;
        // A null annotation yields SourceElement.NO_SOURCE instead of a factory-made source.
        this.annotations = argumentSource != null ? moduleContext.getSourceElementFactory().source(argumentSource) : SourceElement.NO_SOURCE;
        StorageManager providerRegistry = holder.getStorageManager();
        LazyTypeFactory typeFactory = new LazyTypeFactory(holder, this, (byte) 19);
        // No type is computed here; the factory runs only when the lazy value is first read.
        this.typeLazy = providerRegistry.createLazyValue(typeFactory);
        if (argumentSource != null) {
            Collection argumentValues = argumentSource.getArguments();
            // Keeps the first argument, or null when the annotation has no arguments.
            this.typeParameter = (JavaAnnotationArgument) ListConverter.firstOrNull(argumentValues);
        } else {
            this.typeParameter = null;
        }
    }

    @Override
    public KotlinType getType() {
        KProperty1 property = delegatedProperties[0];
        return (SimpleType) StorageKt.getValue(typeLazy, this, property);
    }

    @Override
    public SourceElement getSource() {
        return annotations;
    }

    @Override
    public FqName getFqName() {
        return declaration;
    }

    @Override
    public Map getAllValueArguments() {
        // Always an empty map, whatever arguments the annotation carries.
        return EmptyMaps.EMPTY;
    }
}
