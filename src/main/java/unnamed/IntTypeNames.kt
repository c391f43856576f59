package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

/**
 * kotlin-reflect's return-type check (its ReturnsCheck, sealed there): the type's name and the
 * getter of that type from the built-ins.
 */
abstract class cw5(@JvmField val name: String, @JvmField val typeGetter: (Any?) -> Any?)

/** Built-in type getters of kotlin-reflect's return checks: J gives the Int type. */
object kp5 {
    @JvmField val J: (Any?) -> Any? = { builtIns -> (builtIns as KotlinBuiltIns).intType }
}
