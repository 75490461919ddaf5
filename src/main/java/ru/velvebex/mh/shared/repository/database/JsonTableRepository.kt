/*
 * Exposes an ItemsTable through the repository interfaces, turning LongIds and StringIds
 * parameters into the id list the table filters on. Other parameter kinds add no ids, and a query
 * with no ids reads the whole table. Results carry only items and the original query.
 */
package ru.velvebex.mh.shared.repository.database

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.MutableRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.StringIds

class JsonTableRepository<T : WithId>(
    val table: ItemsTable<T>
) : BaseRepository<T>(), MutableRepository<T> {
    public companion object {
        /**
         * The table is named after the type's simple name, so two types sharing a simple name
         * share a table; `!!` throws for types without one, such as anonymous classes.
         */
        inline fun<reified T : WithId> create(
            database: Database,
            json: Json
        ): JsonTableRepository<T> = JsonTableRepository(
            table = ItemsTable<T>(
                name = T::class.simpleName!!,
                database = database,
                json = json,
                serializer = json.serializersModule.serializer<T>()
            )
        )
    }


    override suspend fun query(
        query: List<Parameter>
    ): QueryResult<T> {
        val ids = extractIds(query)
        val (data, lastChanged) = if (ids.isNotEmpty()) {
            table.query(ids = ids)
        } else table.query(ids = null)
        return QueryResult(
            query = query,
            items = data
        )
    }

    override suspend fun delete(parameters: List<Parameter>): Int {
        val ids = extractIds(parameters)
        return table.delete(ids)
    }

    /**
     * Ids from all id parameters are concatenated in order, e.g. LongIds [1, 2] then StringIds
     * ["x"] give [1, 2, "x"].
     */
    private fun extractIds(query: List<Parameter>): MutableList<Any> {
        val ids: MutableList<Any> = mutableListOf()
        query.forEach { parameter ->
            ids.addAll(when (parameter) {
                is LongIds -> parameter.ids.toList()
                is StringIds -> parameter.ids.toList()
                else -> emptyList()
            })
        }
        return ids
    }

    /**
     * Items are saved one call at a time, so each gets its own timestamp; the result is the count
     * of items passed.
     */
    override suspend fun save(items: List<T>): Int = items.forEach {
        table.save(it)
    }.let { items.size }
}
