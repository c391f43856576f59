package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Type

/** kotlin-reflect's caller interface under the field setter's name: a call with an array of arguments. */
interface Invoker {
    @Throws(IllegalAccessException::class)
    fun invoke(args: Array<Any?>): Any?
}

/**
 * kotlin-reflect's field setter caller: it takes the receiver when it needs one, then the field's
 * value, and refuses null for a not-null property; a call is the setter's invoke.
 */
abstract class FieldAccessor(field: Field, private val notNull: Boolean, requiresInstance: Boolean) :
    MemberCaller(
        field, Void.TYPE, if (requiresInstance) field.declaringClass else null,
        if (requiresInstance) arrayOf<Type>(field.declaringClass, field.genericType) else arrayOf(field.genericType),
    ),
    Invoker {
    fun checkArguments(args: Array<Any?>) {
        RuntimeCalls.checkArguments(this, args)
        if (notNull && args.last() == null) {
            throw IllegalArgumentException("null is not allowed as a value for this property.")
        }
    }

    override fun call(args: Array<Any?>): Any? = invoke(args)
}
