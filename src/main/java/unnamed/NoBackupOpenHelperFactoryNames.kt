package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** An open helper as a factory hands it out, under the app build's shortened name (the built `OpenHelperSettings` is one). */
interface ex6

/** androidx.sqlite's open helper callback under the app build's shortened name. */
abstract class cx6(version: Int) : SupportSQLiteOpenHelper.Callback(version)

/** An open helper's configuration under the app build's shortened name: database name (E), callback (F). */
class ne6(@JvmField val E: Any?, @JvmField val F: Any?)

/** Makes an open helper from a configuration. */
interface SqliteConfigFactory {
    fun create(ne: ne6): ex6?
}
