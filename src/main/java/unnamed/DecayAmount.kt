package unnamed

/** A packed offset: x in the high 32 bits, y in the low 32 bits, as float bits. */
class DecayAmount(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun x(d: Long) = Float.fromBits((d shr 32).toInt())

        @JvmStatic
        fun y(d: Long) = Float.fromBits(d.toInt())

        @JvmStatic
        fun minus(a: Long, b: Long): Long = packFlingFloats(x(a) - x(b), y(a) - y(b))

        @JvmStatic
        fun plus(a: Long, b: Long): Long = packFlingFloats(x(a) + x(b), y(a) + y(b))

        @JvmStatic
        fun times(f: Float, d: Long): Long = packFlingFloats(x(d) * f, y(d) * f)

        /** Keeps x (mask 1) or y (mask 2) of the offset and takes the given value for the other. */
        @JvmStatic
        fun copyMasked(d: Long, value: Float, mask: Int): Long =
            packFlingFloats(if (mask and 1 != 0) x(d) else value, if (mask and 2 != 0) y(d) else value)
    }
}
