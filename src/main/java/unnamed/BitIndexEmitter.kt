/*
 * Emits every value in owner.words, then base plus each set bit index of highMask, then base plus
 * 64 plus each set bit index of lastFrameTimeNanos, lowest bit first.
 */
package unnamed

class BitIndexEmitter(private val owner: BitMaskHolder) {
    suspend operator fun invoke(flow: FlowEmitter) {
        val lowMask = owner.lastFrameTimeNanos
        val base = owner.base
        val highMask = owner.highMask

        owner.words?.forEach { flow.emit(it) }

        if (highMask != 0L) {
            for (i in 0..<64) {
                if ((highMask and (1L shl i)) != 0L) {
                    flow.emit(base + i)
                }
            }
        }
        if (lowMask != 0L) {
            for (i in 0..<64) {
                if ((lowMask and (1L shl i)) != 0L) {
                    // For example, bit 3 set in lowMask with base 100 emits 167.
                    flow.emit(base + i + 64L)
                }
            }
        }
    }
}
