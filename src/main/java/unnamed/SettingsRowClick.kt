@file:Suppress("UNCHECKED_CAST")

package unnamed

/**
 * A settings row's click callback (the app build's merged callback class; the kind picks the
 * body): kind 15 calls the row's onClick when it has one.
 */
class SettingsRowClick(@JvmField val onClick: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        (onClick as (() -> Any?)?)?.invoke()
        return Unit
    }
}
