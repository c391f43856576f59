package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

// The types `ParameterDescriptor` names (kotlin-reflect's reflected Java value parameter): only
// the members it calls.

/** A reflected Java element. */
abstract class JavaElement

/** A reflected Java element's annotations, all at once or by qualified name. */
interface AnnotationOwner {
    fun findAnnotation(fqName: QualifiedName): JavaAnnotation?

    fun getAnnotations(): Collection<*>
}

/** A reflected Java type. */
interface JavaType

/** A reflected Java annotation. */
class JavaAnnotation(@JvmField val annotation: Annotation)

object SimpleName {
    /** kotlin-reflect's Name of a plain identifier. */
    @JvmStatic
    fun identifier(name: String): Name = Name.identifier(name)
}
