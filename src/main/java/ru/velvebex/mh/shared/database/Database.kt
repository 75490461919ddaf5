package ru.velvebex.mh.shared.database

import androidx.sqlite.SQLiteStatement
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.io.files.Path
import ru.velvebex.mh.shared.files.FileManager
import ru.velvebex.mh.shared.files.getStoragePath

class Database(
    val fileName: String
): AutoCloseable {
    private val driver = BundledSQLiteDriver()
    private val connection = driver.open(fileName)
    private val lock = ReentrantLock()
    /**
     * Must be declared before the init block, because initializers run in order and
     * migrateIfNeeded reads it.
     */
    val versionsTable = VersionsTable("TableVersions", this)

    var version: Int
        get() = execSQL("PRAGMA user_version") { if (it.step()) it.getInt(0) else -1 }
        set(value) {
            execSQL("PRAGMA user_version = $value")
        }

    init {
        println("Opened database connection for $fileName")
        migrateIfNeeded()
    }

    // Returns the number of rows stepped through
    fun execSQL(sql: String, parameters: List<Any?>? = null): Int = execSQL<Int>(sql, parameters) { statement ->
        var count = 0
        while (statement.step()) count++
        count
    }

    /**
     * Parameters bind by list position to 1-based slots, so index 0 goes to ?1. The statement is
     * closed and the lock released once block returns, and because the lock is reentrant, block
     * may itself call execSQL on the same thread.
     */
    fun <R> execSQL(sql: String, parameters: List<Any?>? = null, block: SQLiteStatement.(SQLiteStatement) -> R): R {
        lock.withLock {
            connection.prepare(sql).use {
                it.apply {
                    parameters?.forEachIndexed { index, value ->
                        when (value) {
                            is Long -> bindLong(index + 1, value)
                            is Int -> bindInt(index + 1, value)
                            is Float -> bindFloat(index + 1, value)
                            is Double -> bindDouble(index + 1, value)
                            is ByteArray -> bindBlob(index + 1, value)
                            is String -> bindText(index + 1, value)
                            is Boolean -> bindBoolean(index + 1, value)
                            null -> bindNull(index + 1)
                        }
                    }

                }
                return block(it, it)
            }
        }
    }

    override fun close() {
        lock.withLock {
            connection.close()
        }
    }

    private fun migrateIfNeeded() {
        val version = version
        if(version < SCHEMA_VERSION) {
            migrate(version, SCHEMA_VERSION)
            this.version = SCHEMA_VERSION
        }
    }

    private fun migrate(fromVersion: Int, toVersion: Int) {
        versionsTable.migrate(fromVersion, toVersion)
    }

    companion object {
        const val SCHEMA_VERSION = 1
        @OptIn(ExperimentalStdlibApi::class)
        fun create(fileManager: FileManager, name: String = "data.db", accountId: String?): Database {
            val storagePath = fileManager.getStoragePath(accountId = accountId)
            // Directories are created first so the driver can create the database file inside
            // them.
            fileManager.fileSystem.createDirectories(storagePath)
            val path = Path(storagePath, name).toString()

            return Database(path)
        }
    }
}
