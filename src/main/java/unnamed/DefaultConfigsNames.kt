package unnamed

/**
 * The default value factory of `DefaultConfigs.DEFAULT_STYLE`; its [kind] picks the body (the
 * tree names only kind 5).
 */
class DefaultTextStyle(@JvmField val kind: Byte) : () -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(): Any? = null
}
