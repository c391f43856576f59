package unnamed

// AnimationState's types (Compose's animation state under the tree's names): its converter and its
// vector of floats.

/** A vector of floats (Compose's AnimationVector). */
open class FloatVector(@JvmField val values: FloatArray) {
    /** Every value back to 0. */
    fun reset() = values.fill(0f)

    fun copy(): FloatVector = FloatVector(values.copyOf())
}

/** A value's converter to and from its vector (Compose's TwoWayConverter). */
class TypeConverter(@JvmField val convertToVector: Function1<Any?, Any?>, @JvmField val convertFromVector: Function1<Any?, Any?>)
