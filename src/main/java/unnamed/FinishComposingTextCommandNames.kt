package unnamed

import kotlin.reflect.KClass

/** Kotlin's reflection factory as the command's hashCode reads it (kotlin's own `Reflection.factory` is private). */
object Reflection {
    @JvmField val factory: KClassFactory = KClassFactory()
}

/** Hands a Java class's Kotlin class on to kotlin's `Reflection`. */
class KClassFactory {
    fun getOrCreateKotlinClass(jClass: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass)
}
