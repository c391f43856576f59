package unnamed

/** The empty qualifier set, under the names the Moshi lookups use. */
object JsonAnnotations {
    @JvmField
    val EMPTY: Set<Annotation> = NoAnnotations.INSTANCE

    @JvmField
    val NONE: Set<Annotation> = NoAnnotations.INSTANCE
}
