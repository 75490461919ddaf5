/*
 * Keeps one row per table name holding that table's schema version, read by Table.migrateIfNeeded
 * and written back with an upsert on the name key.
 */
package ru.velvebex.mh.shared.database

class VersionsTable(name: String, database: Database): Table(name, database) {
    val tableName = Column("name", Type.TEXT)
    val version = Column("version", Type.INTEGER)

    override val columns: List<Column> = listOf(tableName, version)

    override val primaryKey: List<String> = listOf(tableName.name)

    override fun migrateIfNeeded() {
        // No-op: this table cannot track its own version
    }

    fun getVersion(tableName: String): Int {
        // Returns 0 when the table has no row yet, which makes Table.migrateIfNeeded create it.
        return database.execSQL("SELECT ${version.name} FROM $name WHERE ${this.tableName.name}=?", listOf(tableName)) { statement ->
            if (statement.step()) statement.getInt(0) else 0
        }
    }

    fun setVersion(tableName: String, version: Int) {
        save(this.tableName to tableName, this.version to version)
    }
}
