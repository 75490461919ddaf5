/*
 * Keeps items of one serializable type as JSON text rows keyed by each item's id, with an updated
 * time in epoch milliseconds. Rows are written through the inherited column-pair save and read
 * back by decoding the data column with the same Json and serializer, so both must match what was
 * stored. Building an instance runs migration at once. Update loads matching items, lets the
 * mutator rewrite them, and deleteBeforeUpdatedTime prunes rows by their stored time.
 */
package ru.velvebex.mh.shared.repository.database

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.database.Table
import ru.velvebex.mh.shared.repository.ItemMutator

class ItemsTable<T : WithId>(
    name: String,
    database: Database,
    val json: Json,
    val serializer: KSerializer<T>
) : Table(name, database) {
    val id = Column("id", Type.TEXT)
    val data = Column("data", Type.TEXT)
    val updated = Column("updated", Type.INTEGER)

    override val columns: List<Column> = listOf(id, data, updated)
    override val primaryKey: List<String> = listOf(id.name)

    init {
        // Kotlin runs property initializers and init blocks in textual order, so the columns and
        // primaryKey above are already set when migration runs.
        migrateIfNeeded()
    }

    fun query(ids: List<Any>? = null): Pair<List<T>, List<Long>> {
        var query = "SELECT ${id.name}, ${data.name}, ${updated.name} FROM $name"
        ids?.let {
            // One placeholder per id, so ids [3, "a"] give "IN (?,?)", bound in the same order.
            query += " WHERE ${id.name} IN (${ids.joinToString(",") { "?" }})"
        }
        return database.execSQL(query, ids) { statement ->
            val result: MutableMap<Any, Pair<T, Long>> = mutableMapOf()
            while (statement.step()) {
                val item = json.decodeFromString<T>(serializer, statement.getText(1))
                val timestamp = statement.getLong(2)
                // Keying by the string form lets a requested Long 5 find an item whose id is 5,
                // since the lookup also uses toString.
                result[item.id.toString()] = Pair(item, timestamp)
            }
            // With ids given, results follow their order and missing ids are skipped
            (ids?.let { ids -> ids.mapNotNull { result[it.toString()] } } ?: result.values.toList()).map { it.first } to
                    (ids?.let { ids -> ids.mapNotNull { result[it.toString()] } } ?: result.values.toList()).map { it.second }
        }
    }

    @OptIn(ExperimentalTime::class)
    fun save(items: List<T>) {
        // One timestamp for the whole batch, so every item saved here gets the same updated value.
        val now: Long = Clock.System.now().toEpochMilliseconds()
        items.forEach {
            save(it, now)
        }
    }

    @OptIn(ExperimentalTime::class)
    fun save(item: T, updated: Long = Clock.System.now().toEpochMilliseconds()): Boolean {
        val itemData = json.encodeToString<T>(value = item, serializer = serializer)
        this@ItemsTable.save(
            id to item.id,
            data to itemData,
            this@ItemsTable.updated to updated
        )
        return false
    }

    fun delete(ids: List<Any>): Int {
        val query = "DELETE FROM $name WHERE ${id.name} IN (${ids.joinToString(",") { "?" }})"
        database.execSQL(query, ids)
        return 0
    }

    /**
     * Returns the ids of the removed rows, reading each row's column type so integer ids come back
     * as Long and others as text.
     */
    fun deleteBeforeUpdatedTime(time: Long): List<Any> =
        database.execSQL(
            "DELETE FROM $name WHERE ${updated.name} < ? RETURNING ${id.name}",
            listOf(time),
            block = { statement ->
                val result: MutableList<Any> = mutableListOf()
                while (statement.step()) {
                    result += statement.getColumnType(0).let { type ->
                        // 1 is SQLite's integer column type
                        if (type == 1)
                            statement.getLong(0)
                        else statement.getText(0)
                    }
                }
                result
            }
        )

    /**
     * Without ids every row is read. All items are decoded before any write, and a null from the
     * mutator leaves that item as stored.
     */
    fun update(mutator: ItemMutator<T>, ids: List<Any>? = null) {
        var query = "SELECT ${data.name} FROM $name"
        ids?.let {
            query += " WHERE ${id.name} IN (${ids.joinToString(",") { "?" }})"
        }
        val items = database.execSQL(sql = query, parameters = ids) { statement ->
            val result: MutableList<T> = mutableListOf()
            while (statement.step()) {
                result += json.decodeFromString<T>(serializer, statement.getText(0))
            }
            result
        }
        items.forEach { item ->
            mutator.mutate(item)?.let { save(item = it) }
        }
    }
}
