package unnamed

import java.io.IOException

/** An object encoder of the crash reporter's reports: writes a value's fields to the context it is handed. */
interface ObjectEncoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}

/** A report field, by its name. */
class FieldDescriptor private constructor(@JvmField val name: String) {
    companion object {
        @JvmStatic
        fun of(name: String) = FieldDescriptor(name)
    }
}

/** The encoder context a field's value is added to (the build's `DataWriter` writes an int to a target). */
interface FieldWriter {
    @Throws(IOException::class)
    fun add(field: FieldDescriptor, value: Any?): FieldWriter
}

/** A report's rollouts state. */
interface AssignmentsRecord

/** The rollouts state: its rollout assignments. */
class AssignmentsData(@JvmField val assignments: List<Any?>) : AssignmentsRecord
