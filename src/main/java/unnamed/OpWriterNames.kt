package unnamed

// The types `OpWriter` names (Compose's change-list writer, whose operation stack is internal to
// the runtime): only the members it calls.

/** An operation: how many int and object arguments it takes. */
open class OpCode(@JvmField val intCount: Int, @JvmField val objCount: Int)

object SkipOp : OpCode(1, 0)

object ValuesOp : OpCode(0, 1)

object RemoveOp : OpCode(2, 0)

object MoveOp : OpCode(3, 0)

object SeekOp : OpCode(1, 0)

/** A stack of operations with their int and object arguments. */
class OpStack {
    @JvmField
    var opCodes = arrayOfNulls<OpCode>(16)

    @JvmField
    var opCodesSize = 0

    @JvmField
    var intArgs = IntArray(16)

    @JvmField
    var intArgsSize = 0

    @JvmField
    var objectArgs = arrayOfNulls<Any>(16)

    @JvmField
    var objectArgsSize = 0

    /** Pushes the operation with room for its arguments, which the caller then fills in. */
    fun push(op: OpCode) {
        if (opCodesSize == opCodes.size) opCodes = opCodes.copyOf(opCodesSize * 2)
        while (intArgsSize + op.intCount > intArgs.size) intArgs = intArgs.copyOf(intArgs.size * 2)
        while (objectArgsSize + op.objCount > objectArgs.size) objectArgs = objectArgs.copyOf(objectArgs.size * 2)
        opCodes[opCodesSize++] = op
        intArgsSize += op.intCount
        objectArgsSize += op.objCount
    }
}

/** A list of changes: its operations. */
class OpList(@JvmField val operations: OpStack)

/** A reader's position in the slot table: the current group and its end. */
class SlotCursor(@JvmField var position: Int, @JvmField var endPosition: Int)

class SlotComposer(@JvmField val cursor: SlotCursor)

/** The writer's scratch stack (its kind is the byte it is made with). */
class ScratchBuffer(@JvmField val kind: Byte)
