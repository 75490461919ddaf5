package ru.velvebex.mh.shared.repository.database

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.repository.Repository

/**
 * Resolves the database and both query tables under the "global_db" qualifier; only Json is taken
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
 * Same as cached(scope), but every store comes from the "account_db" qualifier, so cache rows land
 * in that database.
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
 * The table is named after T's simple name, so two cached types sharing a simple name share one
 * table; checkNotNull throws for types without one, such as anonymous classes.
 */
inline fun<reified T : WithId> Repository<T>.cached(
    database: Database,
    json: Json,
    queryTable: QueryTable,
    queryItemsTable: QueryItemsTable,
    retainTimeInMillis: Long = 0
): Repository<T> = DatabaseCachedRepository<T>(
    underlying = this@cached,
    table = ItemsTable<T>(
        name = checkNotNull(T::class.simpleName),
        database = database,
        json = json,
        serializer = json.serializersModule.serializer<T>()
    ),
    queryTable = queryTable,
    queryItemsTable = queryItemsTable,
    retainTimeInMillis = retainTimeInMillis
)
