package unnamed

import java.lang.reflect.Method

/**
 * What TimedMethodCall calls through: it finds a method by name and signature, and may record how
 * long calls take.
 */
abstract class Reflector {
    @JvmField var statistics: Statistics? = null

    abstract fun findMethod(name: String, signature: String): Method?
}

/** Where TimedMethodCall records a call's time in microseconds, under its type and key. */
interface Statistics {
    fun record(type: Byte, key: Int, micros: Long, extra: Any?, detail: Any?)
}
