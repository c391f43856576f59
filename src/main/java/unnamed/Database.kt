package unnamed

/** The connection under the name the custom_sound and ime_notification reads (MultiCaseFunction 8, 16) and SwitchAction kinds 16, 21, 22 use. */
interface Database {
    fun query(sql: String): SqlCursor

    fun compileStatement(sql: String): Statement
}
