package unnamed

/**
 * What KmsClientRegistry throws for a registered entry: the tree has no KMS client type that could
 * say whether it supports the key, so the entry is taken and refused.
 */
object IterationErrors {
    @JvmStatic
    fun fromNext(iterator: Iterator<*>): Throwable =
        UnsupportedOperationException("No KMS client type in the tree: " + iterator.next())
}
