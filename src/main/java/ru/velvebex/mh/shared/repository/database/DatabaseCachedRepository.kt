/*
 * Wraps a remote Repository with a local database cache built from three tables: items stored by
 * id, saved queries with their update time and attributes, and the links from each saved query to
 * its item ids. query() answers from the cache only when the request carries a Cached parameter
 * and every wanted item is stored; otherwise it fetches remotely and saves the result. sync()
 * always fetches remotely and emits Changed when the result differs from the cache. notify()
 * applies mutation events to the items table, then drops either the saved queries or all cached
 * data, before passing the event on. Extension functions build the wrapper from a Koin scope's
 * global or account database.
 */
package ru.velvebex.mh.shared.repository.database

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.repository.Attribute
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Changed
import ru.velvebex.mh.shared.repository.Deleted
import ru.velvebex.mh.shared.repository.Event
import ru.velvebex.mh.shared.repository.Inserted
import ru.velvebex.mh.shared.repository.ItemMutator
import ru.velvebex.mh.shared.repository.Modified
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.SyncableRepository
import ru.velvebex.mh.shared.repository.Updated
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.parameter.Ids
import ru.velvebex.mh.shared.repository.parameter.ItemIds
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.StringIds
import ru.velvebex.mh.shared.viewmodel.Sync
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.database.Database

/**
 * A retainTimeInMillis of zero or less turns off pruning at construction; any positive value is
 * the age limit for rows.
 */
class DatabaseCachedRepository<T : WithId>(
    val remote: Repository<T>,
    val itemsTable: ItemsTable<T>,
    val queryTable: QueryTable,
    val queryItemsTable: QueryItemsTable,
    val retainTimeInMillis: Long,
) : BaseRepository<T>(), SyncableRepository<T> {
    init {
        // Runs synchronously on construction, so creating the repository already reads and writes
        // the database.
        deleteOldDataIfNeeded()
    }

    private fun deleteOldDataIfNeeded() {
        // With 86,400,000, rows last updated more than one day before now are deleted.
        if (retainTimeInMillis > 0)
            deleteDataBefore(Clock.System.now().toEpochMilliseconds() - retainTimeInMillis)
    }

    private fun deleteAllCachedData() {
        // Passing the current time as the cutoff removes every items row and saved query of this
        // table updated before now.
        deleteDataBefore(Clock.System.now().toEpochMilliseconds())
    }

    /**
     * Only saved queries and their links are dropped; items stay, so lookups that name ids can
     * still hit. Errors are not caught here and reach notify().
     */
    private fun deleteAllQueries() {
        val deleteTime = Clock.System.now().toEpochMilliseconds()
        val deletedQueries = queryTable.deleteBeforeUpdatedTime(itemsTable.name, deleteTime)
        if (deletedQueries.isNotEmpty()) {
            queryItemsTable.delete(deletedQueries)
        }
    }

    private fun deleteDataBefore(deleteTime: Long) {
        // Failures are printed and swallowed, so an error can leave the items deleted but the
        // queries kept.
        try {
            itemsTable.deleteBeforeUpdatedTime(deleteTime)
            val deletedQueries = queryTable.deleteBeforeUpdatedTime(itemsTable.name, deleteTime)
            if (deletedQueries.isNotEmpty()) {
                queryItemsTable.delete(deletedQueries)
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * The ids come either straight from an Ids parameter or from the saved query's link list. Null
     * means a miss, and the caller then goes to the remote.
     */
    private fun queryCached(query: List<Parameter>, allowSync: Boolean): QueryResult<T>? {
        // Stays 0 when the ids come from the parameter, because no saved query is read.
        var updateTime = 0L
        var attributes = listOf<Attribute>()
        val queryIds = when (val param = getParameter(query, Ids::class)) {
            is LongIds -> param.ids.toList()
            is StringIds -> param.ids.toList()
            else -> null
        }
        val ids = if (queryIds != null) {
            queryIds
        } else {
            val queryFromCache = queryTable.getQuery(itemsTable.name, query)
            if (queryFromCache != null) {
                val queryId = queryFromCache.first
                updateTime = queryFromCache.second
                attributes = queryFromCache.third
                queryItemsTable.query(queryId)
            } else listOf()
        }

        // An empty id list counts as a miss, so an empty result is never served from the cache.
        if (ids.isNotEmpty()) {
            val results = itemsTable.query(ids)
            val items = results.first
            val updateTimes = results.second
            // A partial hit counts as a miss: 3 requested ids with 2 stored rows return null.
            if (ids.size == items.size) {
                // all items found in database
                if (allowSync) {
                    // trigger background sync
                    val requestTime = getParameter(query, Sync::class)?.requestTime?.toEpochMilliseconds()
                    if (requestTime != null) {
                        // With requestTime 1000, a query saved at 900 or any item updated before
                        // 1000 triggers a refresh.
                        if ((updateTime != 0L && updateTime < requestTime) || updateTimes.min() < requestTime) {
                            // The refresh runs in GlobalScope, so it outlives the caller. Cached
                            // items are returned at once, and a differing remote result is
                            // reported later through Changed.
                            GlobalScope.launch {
                                withTimeout(30.toDuration(DurationUnit.SECONDS)) {
                                    try {
                                        val result = queryRemote(query)
                                        // compare results
                                        if (items != result.items)
                                            events.emit(Changed)
                                    } catch (exc: Exception) {
                                        // unable to sync, ignoring
                                    }
                                }
                            }
                        }
                    }
                }
                // Attributes are empty when the ids came from the parameter rather than a saved
                // query.
                return ru.velvebex.mh.shared.repository.QueryResult(query = query, items = items, attributes = attributes)
            }
        }
        return null
    }

    suspend fun queryRemote(query: List<Parameter>): QueryResult<T> {
        // Remote failures reach the caller. Failures while saving the result are only printed.
        val result = remote.query(query)
        saveRemoteResult(result)
        return result
    }

    private fun saveRemoteResult(result: QueryResult<T>) {
        try {
            // save query
            val queryId = queryTable.save(itemsTable.name, result.query, null, result.attributes)
            // A return of -1 is treated as not saved, so no links are written.
            if (queryId != -1L) {
                // Items without an id are left out of the link list.
                queryItemsTable.save(queryId, result.items.mapNotNull { item -> item.id })
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

        // Items are saved in a separate try, so a failure in the query bookkeeping does not stop
        // the items from being stored.
        try {
            // save items
            itemsTable.save(result.items)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override suspend fun notify(event: Event) {
        // When both flags are set, the full wipe wins over dropping only the queries.
        var updateAllCache = false
        var updateQueriesOnly = false
        when (event) {
            is ItemMutator<*> -> {
                try {
                    // An id list is passed only for Modified events whose elements are Ids;
                    // otherwise null is passed.
                    val ids = if (event is Modified && event.elements is Ids) event.elements.idsList else null
                    // noinspection UNCHECKED_CAST
                    itemsTable.update(event as ItemMutator<T>, ids)
                } catch (exc: Exception) {
                    exc.printStackTrace()
                    // If the in-place update fails, the whole cache is dropped so that no stale
                    // rows are served.
                    updateAllCache = true
                }
            }

            is Changed -> updateAllCache = true
            is Inserted -> {
                // The new items are stored, but the saved queries are still dropped, because their
                // link lists cannot include the new items.
                if (event.elements is ItemIds<*>) {
                    try {
                        itemsTable.save((event.elements as ItemIds<*>).ids as List<T>)
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                }
                updateQueriesOnly = true
            }

            is Updated ->
                if (event.elements is ItemIds<*>) {
                    try {
                        itemsTable.save((event.elements as ItemIds<*>).ids as List<T>)
                    } catch (exc: Exception) {
                        updateAllCache = true
                    }
                } else
                    updateAllCache = true

            is Deleted -> {
                // Deleted rows are removed by id. Saved queries may still link to them, so those
                // queries are dropped too.
                itemsTable.delete(event.elements.idsList)
                updateQueriesOnly = true
            }

            else -> updateAllCache = true
        }
        if (updateAllCache) {
            deleteAllCachedData()
        } else if (updateQueriesOnly) {
            deleteAllQueries()
        }
        // Listeners are notified only after the cache has been adjusted.
        super.notify(event)
    }

    override suspend fun query(query: List<Parameter>): QueryResult<T> {
        // Without a Cached parameter, the request always goes to the remote.
        if (getParameter(query, Cached::class) != null) {
            var result: ru.velvebex.mh.shared.repository.QueryResult<T>? = null
            try {
                result = queryCached(query, true)
            } catch (exc: Exception) {
                // Cache errors are printed and treated as a miss.
                exc.printStackTrace()
            }
            if (result != null)
                return result
        }
        return queryRemote(query)
    }

    override suspend fun sync(query: List<Parameter>): QueryResult<T> {
        // The cache is read without starting a background refresh. Any cache error becomes null,
        // so Changed is emitted.
        val cachedResult = try {
            queryCached(query, false)
        } catch (exc: Exception) {
            null
        }
        val remoteResult = queryRemote(query)
        // A miss gives null, which never equals the remote list, so Changed is emitted whenever
        // the cache had no complete answer.
        if (cachedResult?.items != remoteResult.items)
            events.emit(Changed)
        return remoteResult
    }

}

/**
 * Takes the database and both tables from the "global_db" qualifier; the Json instance is
 * unqualified.
 */
inline fun<reified T : WithId> Repository<T>.cached(
    scope: Scope,
    retainTimeInMillis: Long = 0
): Repository<T> = cached(
    database = scope.get<Database>(qualifier = named("global_db")),
    json = scope.get<Json>(),
    queryTable = scope.get<QueryTable>(qualifier = named("global_db")),
    queryItemsTable = scope.get<QueryItemsTable>(qualifier = named("global_db")),
    retainTimeInMillis = retainTimeInMillis
)

/**
 * Same as cached(scope), but the database and tables come from the "account_db" qualifier.
 */
inline fun<reified T : WithId> Repository<T>.accountCached(
    scope: Scope,
    retainTimeInMillis: Long = 0
): Repository<T> = cached(
    database = scope.get<Database>(qualifier = named("account_db")),
    json = scope.get<Json>(),
    queryTable = scope.get<QueryTable>(qualifier = named("account_db")),
    queryItemsTable = scope.get<QueryItemsTable>(qualifier = named("account_db")),
    retainTimeInMillis = retainTimeInMillis
)

/**
 * The items table is named after T's simple class name; checkNotNull throws IllegalStateException
 * when T has none, such as an anonymous class.
 */
inline fun<reified T : WithId> Repository<T>.cached(
    database: Database,
    json: Json,
    queryTable: QueryTable,
    queryItemsTable: QueryItemsTable,
    retainTimeInMillis: Long = 0
): Repository<T> = DatabaseCachedRepository<T>(
    remote = this@cached,
    itemsTable = ItemsTable<T>(
        name = checkNotNull(T::class.simpleName),
        database = database,
        json = json,
        serializer = json.serializersModule.serializer<T>()
    ),
    queryTable = queryTable,
    queryItemsTable = queryItemsTable,
    retainTimeInMillis = retainTimeInMillis
)
