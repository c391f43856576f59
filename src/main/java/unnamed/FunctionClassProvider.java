/*
 * Class descriptor factory that builds descriptors for function-type classes on demand.
 * shouldCreateClass screens a package and short name by four name prefixes and the default kind
 * extractor. createClass repeats that screening on a ClassId, takes the kind and arity from the
 * extractor, and builds a FunctionClassDescriptor on the first built-ins fragment of that package.
 * The bulk query lists nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class FunctionClassProvider implements ClassDescriptorFactory {
    /**
     * module holds the StorageManager passed to each new descriptor. storageManager holds the
     * ModuleDescriptor whose packages are searched for fragments.
     */
    public final StorageManager module;
    public final ModuleDescriptor storageManager;

    public FunctionClassProvider(StorageManager providerRegistry, ModuleDescriptor storageManager) {
        storageManager.getClass();
        this.module = providerRegistry;
        this.storageManager = storageManager;
    }

    @Override
    public final FunctionClassDescriptor createClass(ClassId context) {
        context.getClass();
        // Only top-level classes qualify. Local classes, and names whose relative class name has a
        // parent other than the root, fall through to null.
        if (!context.isLocal() && context.getRelativeClassName().parent().isRoot()) {
            String classNameRef = context.getShortClassName().asString();
            // As in shouldCreate, only names with a known function prefix reach the lookup here.
            if (classNameRef.startsWith("Function") || classNameRef.startsWith("KFunction") || classNameRef.startsWith("SuspendFunction")
                    || classNameRef.startsWith("KSuspendFunction")) {
                FqName packageName = context.getPackageFqName();
                packageName.getClass();
                // The extractor returns null when the package and name pair is not a known
                // function kind, which leads to a null result. Otherwise it supplies the kind and
                // the arity passed to the descriptor.
                FunctionTypeKindExtractor.KindWithArity result = FunctionTypeKindExtractor.Companion.getDefault().getFunctionalClassKindWithArity(packageName, classNameRef);
                if (result != null) {
                    FunctionTypeKind classRef = result.getKind();
                    int arity = result.component2();
                    // Only BuiltInsPackageFragment instances from the module's package are kept,
                    // and the first of them becomes the descriptor's containing fragment.
                    Iterable fragments = this.storageManager.getPackage(packageName).getFragments();
                    ArrayList members = new ArrayList<>();
                    for (Object obj : fragments) {
                        if (obj instanceof BuiltInsPackageFragment) {
                            members.add(obj);
                        }
                    }
                    // nothing is ever added here, so the check below always passes
                    ArrayList otherMembers = new ArrayList<>();
                    for (Object obj : members) {}
                    if (CollectionHelpers.firstOrNull(otherMembers) == null) {
                        BuiltInsPackageFragment functionClassMember = (BuiltInsPackageFragment) CollectionHelpers.first(members);
                        return new FunctionClassDescriptor(this.module, functionClassMember, classRef, arity);
                    }
                    Checks.fail();
                }
            }
        }
        return null;
    }

    @Override
    public final Collection getAllContributedClassesIfPossible(FqName classDescriptorRef) {
        classDescriptorRef.getClass();
        // No classes are listed for any package, so function classes are produced only through
        // shouldCreateClass and createClass.
        return EmptyLists.EMPTY;
    }

    @Override
    public final boolean shouldCreateClass(FqName classDescriptorRef, Name classNameRef) {
        classDescriptorRef.getClass();
        classNameRef.getClass();
        String classNameRef2 = classNameRef.asString();
        classNameRef2.getClass();
        // The cheap prefix test runs first, so the extractor is consulted only for names starting
        // with Function, KFunction, SuspendFunction or KSuspendFunction.
        return (classNameRef2.startsWith("Function") || classNameRef2.startsWith("KFunction") || classNameRef2.startsWith("SuspendFunction")
                || classNameRef2.startsWith("KSuspendFunction")) && FunctionTypeKindExtractor.Companion.getDefault().getFunctionalClassKindWithArity(classDescriptorRef, classNameRef2) != null;
    }
}
