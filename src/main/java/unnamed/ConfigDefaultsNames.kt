package unnamed

/**
 * The supplier `ConfigDefaults.DEFAULT` is made from on first use; its [kind] picks the body
 * (the tree names only kind 17).
 */
class SupplierLambda(@JvmField val kind: Byte) : () -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(): Any? = null
}
