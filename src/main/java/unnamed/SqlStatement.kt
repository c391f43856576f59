package unnamed

/** A prepared statement as the query bodies read it (androidx.sqlite's SQLiteStatement). */
interface SqlStatement : SqlCursor {
    /** bindString under SQLiteStatement's name (the custom-sound update in MultiRouteLambda). */
    fun bindText(index: Int, value: String) = bindString(index, value)

    /** moveToNext under SQLiteStatement's name. */
    fun step(): Boolean = moveToNext()
}
