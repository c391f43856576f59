package unnamed

// The names ErrorClassDescriptor (kotlin-reflect's descriptor of a class that was not found)
// calls: its base, the descriptor parts it returns, and the fixed empty answers it gives.

/** A class's name. */
class Identifier private constructor(private val text: String) {
    override fun toString(): String = text

    companion object {
        @JvmStatic fun of(text: String): Identifier = Identifier(text)
    }
}

/** The storage a descriptor's lazy parts are kept in; nothing of it is read in the tree. */
class CacheStorage

/** What declares a class; nothing of it is read in the tree. */
interface DeclarationContainer

/** A declaration's source. */
class SourceInfo private constructor() {
    companion object {
        /** No source. */
        @JvmField val NONE = SourceInfo()
    }
}

/**
 * A class descriptor: its storage, container, name and source, and what it answers about the
 * class (each descriptor answers for itself).
 */
abstract class BaseClassDescriptor(
    @JvmField val storageManager: CacheStorage,
    @JvmField val containingDeclaration: DeclarationContainer,
    private val name: Identifier,
    @JvmField val source: SourceInfo
) {
    fun getName(): Identifier = name

    abstract fun getVisibility(): VisibilityLevel
    abstract fun getTypeShape(): TypeShape
    abstract fun getAnnotations(): AnnotationSet
    abstract fun isExpect(): Boolean
    abstract fun getKind(): DeclarationKind
    abstract fun getSubclassList(): Collection<*>
    abstract fun getConstructors(): Collection<*>
    abstract fun getCompanion(): ClassInfo?
    abstract fun isValue(): Boolean
    abstract fun isCompanion(): Boolean
    abstract fun getDeclaredTypeParameters(): List<*>
    abstract fun isData(): Boolean
    abstract fun getInheritanceMode(): InheritanceMode
    abstract fun isInnerClass(): Boolean
    abstract fun isExternal(): Boolean
    abstract fun getStaticScope(): LookupScope
    abstract fun getScopeFor(refiner: ScopeRefiner): LookupScope
    abstract fun getValueClassInfo(): ValueClassInfo?
    abstract fun isFunInterface(): Boolean
    abstract fun isInline(): Boolean
    abstract fun isActual(): Boolean
}

/** A class's visibility. */
class VisibilityLevel

object VisibilityLevels {
    // Placeholder: its value is in no file.
    @JvmField val DEFAULT = VisibilityLevel()
}

/** A class's type constructor. */
interface TypeShape

/** A class's type constructor: the class, its supertypes, the types it is also seen as, its storage. */
class ClassTypeShape(
    @JvmField val owner: BaseClassDescriptor,
    @JvmField val supertypes: List<*>?,
    @JvmField val alsoSeenAs: Collection<*>?,
    @JvmField val storageManager: CacheStorage
) : TypeShape

object AnnotationSets {
    /** No annotations. */
    @JvmField val EMPTY: AnnotationSet = object : AnnotationSet {}
}

enum class DeclarationKind { CLASS }

enum class InheritanceMode { FINAL }

/** A class's companion; nothing of it is read in the tree. */
class ClassInfo

/** A value class's underlying property; nothing of it is read in the tree. */
class ValueClassInfo

/** What a scope is looked up for; nothing of it is read in the tree. */
class ScopeRefiner

/** A scope of members. */
interface LookupScope

/** A scope with no members. */
class EmptyLookupScope private constructor() : LookupScope {
    companion object {
        @JvmField val INSTANCE = EmptyLookupScope()
    }
}

/** The empty list and set a descriptor answers. */
class EmptyListValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Collection<Any?> = emptyList()
    }
}

class EmptySetValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Collection<Any?> = emptySet()
    }
}

/** A type parameter of a class: its class, variance, name and index. */
class ErrorTypeParameter(
    @JvmField val container: BaseClassDescriptor,
    @JvmField val variance: VarianceKind,
    @JvmField val name: Identifier,
    @JvmField val index: Int
) {
    companion object {
        /** The type parameter with its default upper bound. */
        @JvmStatic
        fun createDefault(container: BaseClassDescriptor, variance: VarianceKind, name: Identifier, index: Int, storage: CacheStorage): ErrorTypeParameter =
            ErrorTypeParameter(container, variance, name, index)
    }
}

/** The supertypes a class has when nothing else names them. */
object SupertypeHelpers {
    // Placeholder: its body is in no file.
    @JvmStatic fun defaultSupertypes(descriptor: BaseClassDescriptor): List<Any?> = emptyList()
}

object DescriptorConstants {
    // Placeholder: its value is in no file.
    @JvmField val flags: Int = 0
}

/** The module a descriptor is in: its platform's types, their root type. */
class ModuleInfo(private val types: PlatformTypes) {
    fun platformTypes(): PlatformTypes = types
}

class PlatformTypes(private val root: Any?) {
    fun rootType(): Any? = root
}

object DescriptorLookup {
    /** The module of the descriptor. */
    @JvmStatic fun moduleOf(descriptor: BaseClassDescriptor): ModuleInfo {
        // Placeholder: its body is in no file.
        return ModuleInfo(PlatformTypes(null))
    }
}
