/*
 * Walks an array of enum values in order and, for each value, may call applyAt or revertAt on a
 * PaletteSource with the item's position, as a resumable suspend lambda. invoke builds a fresh
 * copy through create and starts it, so each run gets its own label and saved fields.
 * invokeSuspend keeps its loop variables in locals. Just before each call that can suspend, it
 * copies them into the current*, count, position and length fields, so a resume can rebuild them
 * and carry on with the next item.
 */
package unnamed

import androidx.room.PooledConnection

class EnumBatchCollector(
    @JvmField val inputs: Array<Enum<*>>,
    @JvmField val collector: PaletteSource,
    @JvmField val source: PooledConnection,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Saved loop state, written only right before applyAt or revertAt. label 0 means not started,
     * and 1 or 2 means waiting on applyAt or revertAt. Both resume labels take the same path back
     * into the loop.
     */
    lateinit var currentItems: Array<Enum<*>>
    lateinit var currentCollector: PaletteSource
    lateinit var currentSource: PooledConnection
    @JvmField
    var count: Int = 0
    @JvmField
    var position: Int = 0
    @JvmField
    var length: Int = 0
    @JvmField
    var label: Byte = 0

    /**
     * The value argument is not used. The copy shares inputs, collector and source but starts
     * again at label 0.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        EnumBatchCollector(inputs, collector, source, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as EnumBatchCollector).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val end: Int
        val target: PooledConnection
        val handler: PaletteSource
        val items: Array<Enum<*>>
        var index: Int
        var counter: Int
        if (label.toInt() != 0) {
            if (label.toInt() != 1 && label.toInt() != 2) {
                StateChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            end = length
            val resumedIndex = position
            // count was stored as counter + 1, so counter lines up with index again. Suspending at
            // index 3 saves count 4 and position 3, and the resume continues at index 4 with
            // counter 4.
            counter = count
            target = currentSource
            handler = currentCollector
            items = currentItems
            ResultChecks.throwOnFailure(result)
            // Continue after the item that suspended.
            index = resumedIndex + 1
        } else {
            ResultChecks.throwOnFailure(result)
            items = inputs
            end = items.size
            index = 0
            handler = collector
            target = source
            counter = 0
        }
        while (index < end) {
            val item: Enum<*> = items[index]
            val next = counter + 1
            val ordinal = item.ordinal
            // Ordinal 0 only advances the counter; ordinals 1 and 2 call into the collector and may suspend.
            if (ordinal != 0) {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal above 2 ends the run here.
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    currentItems = items
                    currentCollector = handler
                    currentSource = target
                    count = next
                    position = index
                    length = end
                    label = 2
                    // If the call returns without suspending, the loop goes on to the next item in
                    // this same pass.
                    if (handler.revertAt(target, counter, this) === suspended) {
                        return suspended
                    }
                } else {
                    currentItems = items
                    currentCollector = handler
                    currentSource = target
                    count = next
                    position = index
                    length = end
                    label = 1
                    if (handler.applyAt(target, counter, this) === suspended) {
                        return suspended
                    }
                }
            }
            counter = next
            index++
        }
        return UnitValue.INSTANCE
    }
}
