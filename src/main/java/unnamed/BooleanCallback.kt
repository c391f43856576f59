package unnamed

/** A query or step body run on one database connection (Room's connection lambda). */
fun interface BooleanCallback {
    fun invoke(obj: Any?): Any?
}
