package unnamed

import kotlin.reflect.KClass

/** kotlin-reflect's annotation argument of a Java annotation: its parameter (null for an array's element). */
abstract class BaseArgument(@JvmField val parameter: ParameterSpec?)

/** An enum constant argument. */
class EnumArgument(parameter: ParameterSpec?, @JvmField val value: Enum<*>) : BaseArgument(parameter)

/** An annotation argument. */
class AnnotationArgument(parameter: ParameterSpec?, @JvmField val annotation: Annotation) : BaseArgument(parameter)

/** A class literal argument. */
class ClassArgument(parameter: ParameterSpec?, @JvmField val value: Class<*>) : BaseArgument(parameter)

/** Any other value (a literal). */
class ObjectArgument(parameter: ParameterSpec?, @JvmField val value: Any?) : BaseArgument(parameter)

/** kotlin-reflect's class utilities: the primitive classes. */
object ReflectClassUtils {
    @JvmField
    val classList: List<KClass<*>> = listOf(
        Boolean::class, Byte::class, Char::class, Double::class, Float::class, Int::class, Long::class, Short::class,
    )
}
