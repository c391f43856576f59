package unnamed

import java.lang.reflect.Type

/** Errors of the JSON reader's type handling. */
object JsonErrors {
    @JvmStatic
    fun invalidType(type: Type, message: String): Nothing = throw IllegalArgumentException(message + type)
}
