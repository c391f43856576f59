package unnamed

// AnimationState's types (Compose's animation state under the tree's names): its converter and its
// vector of floats.

/** A vector of floats (Compose's AnimationVector): its values by index, equal to another of the same values. */
open class FloatVector(@JvmField val values: FloatArray) {
    fun size(): Int = values.size

    fun get(index: Int): Float = values[index]

    fun set(index: Int, value: Float) {
        values[index] = value
    }

    /** Every value back to 0. */
    fun reset() = values.fill(0f)

    fun copy(): FloatVector = FloatVector(values.copyOf())

    override fun equals(other: Any?): Boolean = other is FloatVector && values.contentEquals(other.values)

    override fun hashCode(): Int = values.contentHashCode()
}

/** A value's converter to and from its vector (Compose's TwoWayConverter). */
class TypeConverter(@JvmField val convertToVector: Function1<Any?, Any?>, @JvmField val convertFromVector: Function1<Any?, Any?>)
