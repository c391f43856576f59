package unnamed

/** The lock object of `MemoizingSupplier` (its kind as given). */
class vd0(@JvmField val kind: Byte)

/** The supplier `MemoizingSupplier` puts in place of its delegate once the value is computed: never asked itself. */
class hw9 private constructor() : Supplier2 {
    override fun get(): Any? = throw IllegalStateException()

    companion object {
        @JvmField val L = hw9()
    }
}

/** A string built of three parts on the given builder. */
object StringConcat {
    @JvmStatic fun concat(builder: StringBuilder, first: String, second: String, third: String): String =
        builder.append(first).append(second).append(third).toString()
}
