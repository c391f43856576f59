package unnamed

/** One of `PointerBuffer`'s four rows of ints, growing as values are added; `count` are in use. */
class IntChannel(capacity: Int) {
    private var values = IntArray(capacity)

    @JvmField
    var count = 0

    fun add(value: Int) {
        if (count == values.size) values = values.copyOf(maxOf(1, values.size * 2))
        values[count++] = value
    }

    /** Drops the first `amount` values; the others move to the front. */
    fun shift(amount: Int) {
        System.arraycopy(values, amount, values, 0, count - amount)
        count -= amount
    }

    override fun toString(): String = values.copyOf(count).joinToString(",", "[", "]")
}
