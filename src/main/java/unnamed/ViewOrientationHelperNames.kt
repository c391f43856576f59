@file:Suppress("DEPRECATION")

package unnamed

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import android.view.View

/*
 * The names ViewOrientationHelper.java uses, written from its calls: its orientation helpers hand
 * on to RecyclerView's OrientationHelper, its schema check to Room's TableInfo.
 */

/** ViewOrientationHelper's helper for kind 0 (horizontal) or 1 (vertical), on RecyclerView's own. */
class OrientationHelperImpl(layoutManager: RecyclerView.LayoutManager, kind: Byte) :
    ViewOrientationHelper(layoutManager) {
    private val helper = OrientationHelper.createOrientationHelper(layoutManager, kind.toInt())

    /** The helper of the other orientation, which gives the values "in other". */
    private val other = OrientationHelper.createOrientationHelper(layoutManager, 1 - kind.toInt())

    override fun getDecoratedEnd(view: View): Int = helper.getDecoratedEnd(view)
    override fun getDecoratedEndInOther(view: View): Int = other.getDecoratedEnd(view)
    override fun getDecoratedMeasurement(view: View): Int = helper.getDecoratedMeasurement(view)
    override fun getDecoratedMeasurementInOther(view: View): Int = helper.getDecoratedMeasurementInOther(view)
    override fun getDecoratedStart(view: View): Int = helper.getDecoratedStart(view)
    override fun getDecoratedStartInOther(view: View): Int = other.getDecoratedStart(view)
    override fun getEnd(): Int = helper.end
    override fun getEndAfterPadding(): Int = helper.endAfterPadding
    override fun getEndPadding(): Int = helper.endPadding
    override fun getModeInOther(): Int = helper.modeInOther
    override fun getStartAfterPadding(): Int = helper.startAfterPadding
    override fun getTotalSpace(): Int = helper.totalSpace
    override fun getTotalSpaceInOther(): Int = other.totalSpace
    override fun offsetChildren(i: Int) = helper.offsetChildren(i)
}

/** ViewOrientationHelper's failure on an orientation that is neither 0 nor 1. */
object ErrorUtil {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The database ViewOrientationHelper's schema code runs on: Room's connection, as the query bodies use it. */
interface SqliteDatabase : SqlConnection {
    val connection: androidx.sqlite.SQLiteConnection
}

/** androidx.sqlite's execSQL under the schema code's name. */
object SqlUtil {
    @JvmStatic fun execSql(db: SqlConnection, sql: String) = SqlExec.execSql(db, sql)
}

/** An expected or found column, as Room's TableInfo.Column. */
class ColumnSpec(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
) {
    @JvmField val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}

/** An expected or found table, as Room's TableInfo (equal when the TableInfos are). */
class TableSpec(@JvmField val info: TableInfo) {
    constructor(
        name: String,
        columns: Map<String, ColumnSpec>,
        foreignKeys: Set<TableInfo.ForeignKey>,
        indices: Set<TableInfo.Index>,
    ) : this(TableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices))

    override fun equals(other: Any?): Boolean = other is TableSpec && info == other.info
    override fun hashCode(): Int = info.hashCode()
    override fun toString(): String = info.toString()
}

/** Room's TableInfo.read under the schema code's name. */
object ThemeHolder2 {
    @JvmStatic fun readTable(db: SqliteDatabase, tableName: String): TableSpec =
        TableSpec(TableInfo.read(db.connection, tableName))
}

/** The schema check's outcome, as Room's ValidationResult. */
@Suppress("DEPRECATION")
class SchemaCheckResult(isValid: Boolean, expectedFoundMsg: String?) :
    RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
