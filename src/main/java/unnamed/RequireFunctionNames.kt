package unnamed

import java.util.concurrent.Callable

// The types RequireFunction (the script's `require`: an API by name, made once by its factory) names.

/** A script function under its name, itself a script value. */
abstract class NamedFunction(@JvmField val name: String) : ScriptValue {
    abstract fun call(scope: ScriptContext, args: List<*>): ScriptValue?

    override fun copy(): ScriptValue = this

    override fun asBoolean(): Boolean = true

    override fun keyIterator(): Iterator<*>? = null

    override fun asString(): String = name

    override fun asDouble(): Double = Double.NaN

    override fun invoke(name: String, context: ScriptContext, args: ArrayList<*>): ScriptValue =
        throw IllegalStateException(this.name + " has no function " + name)
}

/** The value of a name that stands for nothing. */
object UndefinedValue : ScriptValue {
    override fun copy(): ScriptValue = this

    override fun asBoolean(): Boolean = false

    override fun keyIterator(): Iterator<*>? = null

    override fun asString(): String = "undefined"

    override fun asDouble(): Double = Double.NaN

    override fun invoke(name: String, context: ScriptContext, args: ArrayList<*>): ScriptValue =
        throw IllegalStateException("undefined has no function $name")
}

/** Evaluates a script value in a scope. */
interface Evaluator {
    fun evaluate(scope: ScriptContext, value: ScriptValue): ScriptValue
}

/** The API factories `require` makes its values with, by name. */
class ApiRegistry {
    @JvmField val factories = HashMap<String, Callable<ScriptValue>>()
}
