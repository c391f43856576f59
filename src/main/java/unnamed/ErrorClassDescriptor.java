/*
 * Describes a class that could not be found. It behaves as a final, non-expect, non-data class
 * with no annotations, constructors, subclasses, companion or members in scope. The constructor
 * builds all real state once: generated type parameters, then a type shape made from default
 * supertypes and the module's root type. Every getter afterwards returns either that stored state
 * or a fixed empty or false answer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ErrorClassDescriptor extends BaseClassDescriptor {
    public final boolean isInner;
    public final ArrayList typeParameters;
    public final ClassTypeShape typeConstructor;

    /**
     * typeParametersCount decides how many type parameters are generated. isInner is returned
     * unchanged by isInnerClass.
     */
    public ErrorClassDescriptor(CacheStorage storageManager, DeclarationContainer containingDeclaration, Identifier name, boolean isInner, int typeParametersCount) {
        super(storageManager, containingDeclaration, name, SourceInfo.NONE);

        this.isInner = isInner;

        // The range runs from 0 up to but not including the count, and its size only sets the
        // list's starting capacity. For example, count 3 yields parameters T0, T1, T2 with indexes
        // 0, 1, 2, and count 0 yields an empty list.
        IntRange range = RangesKt.until(0, typeParametersCount);
        final int collectionSize = CollectionsKt.collectionSizeOrDefault(range, 10);
        ArrayList list = new ArrayList(collectionSize);

        Iterator it = range.iterator();
        while (it.hasNext()) {
            final int index = ((IntIterator) it).nextInt();

            // Every parameter is invariant, and its name is T plus its index.
            Identifier inst = Identifier.of("T" + index);
            list.add(ErrorTypeParameter.createDefault(
                    this,
                    VarianceKind.INVARIANT,
                    inst,
                    index,
                    storageManager
            ));
        }
        this.typeParameters = list;

        // The parameter list must already be assigned before this point, because the helper
        // receives this partly built descriptor.
        List supertypes = SupertypeHelpers.defaultSupertypes(this);

        int flags = DescriptorConstants.flags;
        ModuleInfo newBuilder = DescriptorLookup.moduleOf(this);

        // Single-element collection holding the module's platform root type, passed to the type
        // shape with the supertypes.
        Collection single = (Collection) ListHelpers.listOf(newBuilder.platformTypes().rootType());

        this.typeConstructor = new ClassTypeShape(this, supertypes, single, storageManager);
    }

    @Override
    public final VisibilityLevel getVisibility() {
        VisibilityLevel annotationOwner = VisibilityLevels.DEFAULT;
        annotationOwner.getClass();
        return annotationOwner;
    }

    @Override
    public final TypeShape getTypeShape() {
        return this.typeConstructor;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return AnnotationSets.EMPTY;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final DeclarationKind getKind() {
        return DeclarationKind.CLASS;
    }

    @Override
    public final String toString() {
        // Marks the class as missing in text; for example, a class named Foo prints as "class Foo
        // (not found)".
        return "class " + getName() + " (not found)";
    }

    @Override
    public final Collection getSubclassList() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final Collection getConstructors() {
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final ClassInfo getCompanion() {
        return null;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final boolean isCompanion() {
        return false;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final InheritanceMode getInheritanceMode() {
        return InheritanceMode.FINAL;
    }

    @Override
    public final boolean isInnerClass() {
        return this.isInner;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final LookupScope getStaticScope() {
        return EmptyLookupScope.INSTANCE;
    }

    @Override
    public final LookupScope getScopeFor(ScopeRefiner refiner) {
        return EmptyLookupScope.INSTANCE;
    }

    @Override
    public final ValueClassInfo getValueClassInfo() {
        return null;
    }

    @Override
    public final boolean isFunInterface() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }
}
