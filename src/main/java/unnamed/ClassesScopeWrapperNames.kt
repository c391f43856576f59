package unnamed

// The scope types ClassesScopeWrapper names that the tree does not hold, on the small model of
// kotlin-reflect's descriptors (ClassicTypeSystemNames.kt): a member scope, the scope it wraps and
// the kind filter (DescriptorKindFilter.java) it narrows to classifiers.

/** A scope's names by kind, its declarations by kind and name filter, a classifier by id. */
abstract class MemberScope {
    abstract fun getClassifierNames(): Set<Any?>?
    abstract fun filterDescriptors(kindFilter: DescriptorKindFilter, nameFilter: BooleanCallback): Collection<Any?>
    abstract fun getVariableNames(): Set<Any?>
    abstract fun findClassifier(classId: ClassId, location: ClassLocation): ClassifierDescriptor?
    abstract fun getSkippedNames(): Set<Any?>?
}

/** The scope that a wrapper reads. */
abstract class ScopeDelegate : MemberScope()

interface ClassifierDescriptor
interface TypeAliasDescriptor : ClassifierDescriptor
class ClassId
interface ClassLocation
