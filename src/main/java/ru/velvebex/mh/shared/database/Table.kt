/*
 * Base for tables described by a column list and primary key: it generates CREATE TABLE, runs
 * per-table migrations recorded in the versions table, and writes rows with an insert-or-update
 * keyed on the primary key.
 */
package ru.velvebex.mh.shared.database

abstract class Table(
    val name: String,
    val database: Database
) {
    abstract val columns: List<Column>
    abstract val primaryKey: List<String>

    /**
     * A table with no recorded entry reads as version 0, so it is created and then marked as
     * version 1.
     */
    open fun migrateIfNeeded() {
        val version = database.versionsTable.getVersion(name)
        if(version < 1) {
            migrate(version, 1)
            database.versionsTable.setVersion(name, 1)
        }
    }

    open fun migrate(fromVersion: Int, toVersion: Int) {
        when(fromVersion) {
            0 -> create()
        }
    }

    fun create() {
        // For the versions table this yields name TEXT PRIMARY KEY, version INTEGER; a single key
        // column is marked inline, while two or more become a trailing PRIMARY KEY (a,b) clause.
        val s = StringBuilder().run {
            append("CREATE TABLE IF NOT EXISTS $name (")
            this.appendLine()
            val columnsString = columns.joinToString(separator = ", ") {
                "${it.name} ${it.type}" + if (primaryKey.size == 1 && primaryKey.contains(it.name)) " PRIMARY KEY" else ""
            }
            this.append(columnsString)
            if (primaryKey.size > 1) {
                this.append(", PRIMARY KEY (${primaryKey.joinToString(",")})")
            }
            append(')')
            toString()
        }

        database.execSQL(s)
    }

    fun drop() {
        database.execSQL("DROP TABLE IF EXISTS $name")
    }

    fun save(vararg columns: Pair<Column, Any?>): Long {
        val (keyColumns, nonKeyColumns) = columns.partition { primaryKey.contains(it.first.name) }
        // Non-key columns go first so placeholders ?1..?k fill UPDATE SET and the key placeholders
        // fill WHERE; setVersion("Foo", 2) binds [2, "Foo"] as version = ?1 and name = ?2.
        val (values, names) = (nonKeyColumns + keyColumns).map { it.second to it.first.name }.unzip()
        val placeholders = (1..values.size).joinToString(",") { "?$it" }
        val pk = primaryKey.joinToString(",")
        val setClause = names.mapIndexed { index, name -> "$name = ?${index + 1}" }
        val setClauseUpdate = setClause.take(nonKeyColumns.size).joinToString(",")
        val setClauseWhere = setClause.drop(nonKeyColumns.size).joinToString( " AND ")
        val sql = """
            INSERT INTO $name(${names.joinToString(",")})
            VALUES($placeholders)
            ON CONFLICT($pk) 
            DO 
            UPDATE SET $setClauseUpdate
            WHERE $setClauseWhere
            RETURNING ROWID
            """.trimIndent()
        // Yields the ROWID from RETURNING, or -1 when no row comes back.
        return database.execSQL(sql, values) { statement -> if(statement.step()) statement.getLong(0) else -1}
    }

    data class Column(
        val name: String,
        val type: Type,
        val notNull: Boolean = true)

    enum class Type {
        TEXT, INTEGER
    }
}
