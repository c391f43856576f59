package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds class descriptors for function-type names on demand. It never lists them up front.
 */
public final class FunctionClassProvider implements ClassFactory {
    public final ProviderRegistry module;
    public final ModuleLookup storageManager;

    public FunctionClassProvider(ProviderRegistry providerRegistry, ModuleLookupImpl storageManager) {
        storageManager.getClass();
        this.module = providerRegistry;
        this.storageManager = storageManager;
    }

    @Override
    public final FunctionClassDescriptor createClass(ClassContext context) {
        context.getClass();
        // Only non-local classes whose relative name has a root parent qualify; nested names fall
        // through to null.
        if (!context.local && context.relativeName.parent().isRoot()) {
            String classNameRef = context.shortName().asString();
            // Unlike shouldCreate, only names with the Function prefix reach the lookup here.
            if (StringHelpers.startsWith(classNameRef, "Function", false)) {
                ClassDescriptorRef packageName = context.packageName();
                packageName.getClass();
                ClassIdResult result = FunctionClassLookup.INSTANCE.lookup(packageName, classNameRef);
                // A null lookup means the package and name pair is not a known function class, so
                // null is returned.
                if (result != null) {
                    ClassRef classRef = result.kind;
                    int arity = result.arity;
                    // Only FunctionClassMember fragments of the package are kept, and the
                    // descriptor is built on the first of them.
                    Iterable fragments = (List) ClassMetadata.getValue(this.storageManager.getPackage(packageName).fragments, ClassMemberHolder.delegatedProperties[0]);
                    ArrayList members = new ArrayList<>();
                    for (Object obj : fragments) {
                        if (obj instanceof FunctionClassMember) {
                            members.add(obj);
                        }
                    }
                    // nothing is ever added here, so the check below always passes
                    ArrayList otherMembers = new ArrayList<>();
                    for (Object obj : members) {}
                    if (CollectionHelpers.firstOrNull(otherMembers) == null) {
                        FunctionClassMember functionClassMember = (FunctionClassMember) CollectionHelpers.first(members);
                        return new FunctionClassDescriptorImpl(this.module, functionClassMember, classRef, arity);
                    }
                    Checks.fail();
                }
            }
        }
        return null;
    }

    @Override
    public final Collection getAllClasses(ClassDescriptorRef classDescriptorRef) {
        classDescriptorRef.getClass();
        // Always empty, because these classes exist only when requested by name.
        return EmptyLists.INSTANCE;
    }

    @Override
    public final boolean shouldCreate(ClassDescriptorRef classDescriptorRef, ClassNameRef classNameRef) {
        classDescriptorRef.getClass();
        classNameRef.getClass();
        String classNameRef2 = classNameRef.asString();
        classNameRef2.getClass();
        // Both a known prefix and a successful lookup are required.
        return (classNameRef2.startsWith("Function") || classNameRef2.startsWith("KFunction") || classNameRef2.startsWith("SuspendFunction")
                || classNameRef2.startsWith("KSuspendFunction")) && FunctionClassLookup.INSTANCE.lookup(classDescriptorRef, classNameRef2) != null;
    }
}
