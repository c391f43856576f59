package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

// The names NumberOrCalendarFactory makes its type adapters by, handed on to the served Gson.

/** Gson's TypeAdapterFactory: Gson's create hands the Gson and the type token to create. */
interface ji7 : TypeAdapterFactory {
    fun create(gson: ot2, type: wj7): ii7?

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        create(ot2(gson), wj7(type)) as TypeAdapter<T>?
}

/** Gson's TypeAdapter, as the factory holds it. */
abstract class ii7 : TypeAdapter<Any?>()

/** The type adapter the factory hands out for a type it matches. */
abstract class lw4 : ii7()

/** The Gson asking for an adapter. */
class ot2(@JvmField val gson: Gson)

/** The type token asked for; a is its raw class. */
class wj7(@JvmField val token: TypeToken<*>) {
    @JvmField val a: Class<*> = token.rawType
}
