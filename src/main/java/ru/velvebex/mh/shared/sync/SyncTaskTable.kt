/*
 * Keeps one row per sync task id holding an integer status and a last sync date, with the task id
 * as primary key, so sync state can be read back and saved by id.
 */
package ru.velvebex.mh.shared.sync

import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.database.Table

class SyncTaskTable(name: String, database: Database) : Table(name, database) {

    val taskId = Column("task_id", Type.TEXT)
    val status = Column("status", Type.INTEGER)
    val lastSyncDate = Column("last_sync_date", Type.INTEGER)

    override val columns: List<Column> = listOf(
        taskId,
        status,
        lastSyncDate
    )

    override val primaryKey: List<String> = listOf(taskId.name)

    /**
     * Property initializers run in declaration order before this block, so the columns and primary
     * key are already set when the migration runs.
     */
    init {
        migrateIfNeeded()
    }

    /**
     * Reads only the first matching row and returns its status and last sync date, or null when no
     * row has this id.
     */
    fun query(id: String): Pair<Int, Long>? {
        return database.execSQL(
            "SELECT ${status.name}, ${lastSyncDate.name}" +
            " FROM $name" +
            " WHERE ${taskId.name} = ?",
            listOf(id)
        ) {
            if (it.step()) {
                Pair(it.getInt(0), it.getLong(1))
            } else null
        }
    }

    fun save(id: String, status: Int, lastSyncDate: Long) {
        save(
            this.taskId to id,
            this.status to status,
            this.lastSyncDate to lastSyncDate
        )
    }
}
