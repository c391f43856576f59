/*
 * Member scope that exposes only the classifiers of a delegate scope. The name sets pass straight
 * through to the delegate. Descriptor queries narrow the kind filter to the classifier mask, then
 * drop any result that is not a ClassifierDescriptor. Classifier lookup returns only class or type
 * alias descriptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ClassesScopeWrapper extends MemberScope {
    public final ScopeDelegate delegate;

    public ClassesScopeWrapper(ScopeDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Set getClassifierNames() {
        return this.delegate.getClassifierNames();
    }

    @Override
    public final Collection filterDescriptors(DescriptorKindFilter kindFilter, BooleanCallback nameFilter) {
        // Restrict the filter to classifiers only
        int mask = DescriptorKindFilter.CLASSIFIERS_MASK & kindFilter.mask;

        DescriptorKindFilter classifierFilter;
        // When the requested kinds share no bits with the classifier mask, the query returns
        // ColorKey.EMPTY without calling the delegate.
        if (mask == 0) {
            classifierFilter = null;
        } else {
            classifierFilter = new DescriptorKindFilter(kindFilter.kinds, mask);
        }

        if (classifierFilter == null) {
            return (Collection)ColorKey.EMPTY;
        }
        Iterable descriptors = (Iterable)this.delegate.filterDescriptors(classifierFilter, nameFilter);
        ArrayList destination = new ArrayList();

        // Results are checked again by type, keeping only ClassifierDescriptor instances in the
        // order the delegate returned them.
        for (Object element : descriptors) {
            if (element instanceof ClassifierDescriptor) {
                destination.add(element);
            }
        }

        return destination;
    }

    @Override
    public final Set getVariableNames() {
        return this.delegate.getVariableNames();
    }

    @Override
    public final ClassifierDescriptor findClassifier(ClassId classId, ClassLocation location) {
        ClassifierDescriptor classifier = this.delegate.findClassifier(classId, location);
        // Any other ClassifierDescriptor kind from the delegate yields null, and so does a null
        // from the delegate.
        if (classifier != null) {
            ClassDescriptor classDescriptor = classifier instanceof ClassDescriptor ? (ClassDescriptor)classifier : null;
            if (classDescriptor != null) {
                return classDescriptor;
            }
            if (classifier instanceof TypeAliasDescriptor) {
                return (TypeAliasDescriptor)classifier;
            }
        }
        return null;
    }

    @Override
    public final Set getSkippedNames() {
        return this.delegate.getSkippedNames();
    }

    @Override
    public final String toString() {
        return "Classes from " + this.delegate;
    }
}
