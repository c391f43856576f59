package unnamed

/**
 * What KmsClientRegistry throws for a registered entry: the tree has no KMS client type, so the
 * entry is taken as the error it throws.
 */
object IterationErrors {
    @JvmStatic
    fun fromNext(iterator: Iterator<*>): Throwable = iterator.next() as Throwable
}
