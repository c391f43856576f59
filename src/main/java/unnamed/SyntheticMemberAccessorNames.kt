package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

/**
 * A callable reference that names its owner type (Kotlin's function reference of the given
 * arity); its owner is that type.
 */
abstract class PropertyReferenceBase(arity: Int) : FunctionReference(arity) {
    abstract fun getOwnerType(): ClassReference

    override fun getOwner(): KDeclarationContainer = getOwnerType()
}

/** The Kotlin class of a Java class, as a reference's owner. */
object ClassReferences {
    fun classOf(type: Class<*>): ClassReference = ClassReference(type)
}
