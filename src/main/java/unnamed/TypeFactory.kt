package unnamed

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

typealias GenericTypeRef = ParameterizedType

/** Generic types for Moshi adapter lookups (Moshi's Types). */
object TypeFactory {
    @JvmStatic
    fun parameterized(rawType: Type, vararg typeArguments: Type): GenericTypeRef =
        Types.newParameterizedType(rawType, *typeArguments)
}
