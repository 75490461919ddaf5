/*
 * Stores, for each query id, an ordered list of item ids keyed on the pair (query id, item id),
 * with a position column that keeps the order. Construction runs any needed schema migration.
 * `query` reads a list back sorted by position. `save` first prunes stale rows and then writes the
 * new list. `delete` drops every row of the given queries.
 */
package ru.velvebex.mh.shared.repository.database

import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.database.Table

class QueryItemsTable(name: String, database: Database) : Table(name, database) {

    val queryId = Column("query_id", Type.INTEGER)
    val itemId = Column("item_id", Type.TEXT)
    val position = Column("position", Type.INTEGER)

    init {
        migrateIfNeeded()
    }

    override val columns: List<Column>
        get() = listOf(queryId, itemId, position)

    override val primaryKey: List<String>
        get() = listOf(queryId.name, itemId.name)

    /**
     * Only column 0 (the item id) is read. Position is fetched only to drive the ORDER BY.
     */
    fun query(queryId: Long) = database.execSQL(
        "SELECT ${itemId.name}, ${position.name} FROM $name WHERE ${this.queryId.name}=? ORDER BY ${position.name}",
        listOf(queryId)) {
        buildList {
            while (step()) {
                add(getText(0))
            }
        }
    }

    /**
     * Deletes this query's rows whose item is absent from itemIds, then writes each item with its
     * list index. For example, [a, b] gives a at 0 and b at 1.
     */
    fun save(queryId: Long, itemIds: List<Any>) {
        val args = itemIds.joinToString(",") { "?" }
        database.execSQL(
            "DELETE FROM $name WHERE ${this.queryId.name}=? AND ${itemId.name} NOT IN ($args)",
            listOf(queryId) + itemIds) {
            if (step()) getInt(0) else 0
        }

        itemIds.forEachIndexed { index, itemId ->
            save(this.queryId to queryId,
                this.itemId to itemId,
                position to index)
        }
    }

    fun delete(queryIds: List<Long>) {
        val args = queryIds.joinToString(",") { "?" }
        database.execSQL(
            "DELETE FROM $name WHERE ${queryId.name} IN ($args)",
            queryIds)
    }
}
