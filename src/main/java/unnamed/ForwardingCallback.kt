@file:Suppress("UNCHECKED_CAST")

package unnamed

/**
 * A settings row's switch callback (the app build's merged callback class; the kind picks the
 * body): kind 4 hands the new checked value to the row's onCheckedChange when it has one.
 */
class ForwardingCallback(@JvmField val onCheckedChange: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        (onCheckedChange as ((Any?) -> Any?)?)?.invoke(checked)
        return Unit
    }
}
