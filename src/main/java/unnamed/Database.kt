package unnamed

/** The connection under the name the custom_sound and ime_notification reads use (MultiCaseFunction 8, 16). */
interface Database {
    fun query(sql: String): SqlCursor

    fun compileStatement(sql: String): Statement
}
