/*
 * Runs one suspend action chosen by type: 0 passes arg to the OffsetOwner's receiver, and any
 * other value animates AnimatedValue to ScrollOffset(arg).
 */
package unnamed

class SuspendCallWrapper(
    private val target: Any,
    private val arg: Long,
    private val type: Byte
) {
    suspend fun invoke() {
        when (type) {
            0.toByte() -> (target as OffsetOwner).receiver.receive(arg)
            else -> (target as AnimatedValue).animateTo(ScrollOffset(arg), AnimationSpecs.offsetSpec)
        }
    }
}
