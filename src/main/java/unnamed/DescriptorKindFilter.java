package unnamed;

import java.util.List;

/** The kinds of declaration a scope gives (ClassesScopeWrapper): the exclusions and a mask of kind bits. */
public final class DescriptorKindFilter {
    /** kotlin-reflect's mask of the classifier kinds. */
    public static final int CLASSIFIERS_MASK = kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter.Companion.getCLASSIFIERS_MASK();

    public final List kinds;
    public final int mask;

    public DescriptorKindFilter(List kinds, int mask) {
        this.kinds = kinds;
        this.mask = mask;
    }
}
