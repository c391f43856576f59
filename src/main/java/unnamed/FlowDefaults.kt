package unnamed

/**
 * The clipboard panel's onEach block on its items flow (kind 1; ClipboardKeyboardView): its body
 * is not in the tree, so the values pass on as they are.
 */
class FlowDefaults(arity: Int, completion: Any?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}
