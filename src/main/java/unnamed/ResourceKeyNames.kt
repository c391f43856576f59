package unnamed

/** One segment of a qualified name (ResourceKey's tag). */
data class NameSegment(@JvmField val name: String) {
    override fun toString(): String = name
}

/** The name ResourceKey's class loading makes a qualified name of. */
object KnownNames {
    // Placeholder: its value is in no file.
    @JvmField
    val OBJECT: NameSegment = NameSegment("")
}
