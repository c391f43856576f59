package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

/** kotlin-reflect's caller: a call of a reflected member with an array of arguments. */
interface ReflectCaller {
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(args: Array<Any?>): Any?
}

/**
 * kotlin-reflect's caller of one member: the member, its return type, the class of the instance
 * it needs (null if none) and the types of the arguments a call takes.
 */
abstract class MemberCaller(
    @JvmField val member: Member,
    @JvmField val returnType: Type,
    @JvmField val instanceClass: Class<*>?,
    @JvmField val parameterTypes: Array<Type>,
) : ReflectCaller

/**
 * kotlin-reflect's method caller: the method's generic return type, its declaring class when it
 * needs an instance; a call invokes the method on the given instance.
 */
abstract class BoundMethodCaller(method: Method, requiresInstance: Boolean, parameterTypes: Array<Type>) :
    MemberCaller(method, method.genericReturnType, if (requiresInstance) method.declaringClass else null, parameterTypes) {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun callMethod(instance: Any?, args: Array<Any?>): Any? = (member as Method).invoke(instance, *args)
}

/** kotlin's SpreadBuilder: a call's arguments gathered from single values and arrays, in order. */
class ArgumentSpreader(size: Int) {
    @JvmField
    val items = ArrayList<Any?>(size)

    @JvmField
    val list = items

    fun add(element: Any?) {
        items.add(element)
    }

    fun addAll(elements: Array<Any?>) {
        items.addAll(elements.asList())
    }

    fun addSpread(elements: Array<Any?>) {
        addAll(elements)
    }
}
