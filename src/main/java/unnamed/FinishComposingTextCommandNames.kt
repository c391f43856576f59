package unnamed

import kotlin.reflect.KClass

/** Kotlin's reflection factory as the command's hashCode and `LazyTypeHolder`'s delegated property read it (kotlin's own `Reflection.factory` is private). */
object Reflection {
    @JvmField val factory: KClassFactory = KClassFactory()
}

/** Hands a Java class's Kotlin class on to kotlin's `Reflection`. */
class KClassFactory {
    fun getOrCreateKotlinClass(jClass: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass)
    fun property1(p: kotlin.jvm.internal.PropertyReference1): kotlin.reflect.KProperty1<*, *> = kotlin.jvm.internal.Reflection.property1(p)
}
