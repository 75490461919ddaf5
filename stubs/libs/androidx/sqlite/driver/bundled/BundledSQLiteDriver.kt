// Stand-in for androidx.sqlite:sqlite-bundled-android's BundledSQLiteDriver, written from its one caller
// (shared/database/Database.kt). The bundled SQLite is an Android native library that cannot load on this host's JVM,
// so the driver hands on to the framework's SQLite (androidx.sqlite:sqlite-framework), which Robolectric runs. The
// framework runs only SELECT-like statements as queries, so a statement with a RETURNING clause (which the bundled
// SQLite answers with rows) is run here as a query.
package androidx.sqlite.driver.bundled

import android.database.Cursor
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.driver.SupportSQLiteConnection

class BundledSQLiteDriver : SQLiteDriver {
    private val framework = AndroidSQLiteDriver()

    override fun open(fileName: String): SQLiteConnection {
        val connection = framework.open(fileName) as SupportSQLiteConnection
        return object : SQLiteConnection by connection {
            override fun prepare(sql: String): SQLiteStatement =
                if (RETURNING.containsMatchIn(sql)) ReturningStatement(connection.db, sql) else connection.prepare(sql)
        }
    }

    private class ReturningStatement(private val db: SupportSQLiteDatabase, private val sql: String) : SQLiteStatement {
        private val bindings = mutableMapOf<Int, Any?>()
        private var cursor: Cursor? = null

        override fun bindBlob(index: Int, value: ByteArray) { bindings[index] = value }
        override fun bindDouble(index: Int, value: Double) { bindings[index] = value }
        override fun bindLong(index: Int, value: Long) { bindings[index] = value }
        override fun bindText(index: Int, value: String) { bindings[index] = value }
        override fun bindNull(index: Int) { bindings[index] = null }

        override fun step(): Boolean {
            val arguments = Array((bindings.keys.maxOrNull() ?: 0)) { bindings[it + 1] }
            val rows = cursor ?: db.query(SimpleSQLiteQuery(sql, arguments)).also { cursor = it }
            return rows.moveToNext()
        }

        private val rows get() = checkNotNull(cursor) { "step() first" }
        override fun getBlob(index: Int): ByteArray = rows.getBlob(index)
        override fun getDouble(index: Int): Double = rows.getDouble(index)
        override fun getLong(index: Int): Long = rows.getLong(index)
        override fun getText(index: Int): String = rows.getString(index)
        override fun isNull(index: Int): Boolean = rows.isNull(index)
        override fun getColumnCount(): Int = rows.columnCount
        override fun getColumnName(index: Int): String = rows.getColumnName(index)
        override fun getColumnType(index: Int): Int = rows.getType(index)
        override fun reset() { cursor?.close(); cursor = null }
        override fun clearBindings() = bindings.clear()
        override fun close() = reset()
    }

    private companion object {
        val RETURNING = Regex("\\bRETURNING\\b", RegexOption.IGNORE_CASE)
    }
}
