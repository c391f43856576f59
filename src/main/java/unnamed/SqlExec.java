package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/** Runs one SQL statement on a connection (androidx.sqlite's execSQL): prepared, stepped, closed. */
public final class SqlExec {
    private SqlExec() {
    }

    public static void execSql(SqlConnection connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            AutoCloseableKt.closeFinally(statement, null);
        }
    }
}
