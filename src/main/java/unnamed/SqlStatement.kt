package unnamed

/** A prepared statement as the query bodies read it (androidx.sqlite's SQLiteStatement). */
interface SqlStatement : SqlCursor
