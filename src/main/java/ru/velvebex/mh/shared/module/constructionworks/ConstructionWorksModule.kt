/*
 * Koin module for the construction works feature. It builds one API client from Ktorfit and a
 * ModuleDescriptor, named by ConstructionWorksName, that lists the feature's two screen classes.
 * It also builds a RepositoryRegistry inside each Account scope. Database, Json and the query
 * tables are resolved with the "account_db" qualifier, so Koin must be able to provide them when
 * that registry is first created.
 */
package ru.velvebex.mh.shared.module.constructionworks

import de.jensklingenberg.ktorfit.Ktorfit

import kotlin.time.Duration.Companion.days

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import org.koin.core.qualifier.named
import org.koin.dsl.module

import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.constructionworks.api.ConstructionWorksApi
import ru.velvebex.mh.shared.module.constructionworks.api.createConstructionWorksApi
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.module.constructionworks.navigation.ConstructionWorksDetailsScreen
import ru.velvebex.mh.shared.module.constructionworks.navigation.ConstructionWorksScreen
import ru.velvebex.mh.shared.module.constructionworks.repository.ConstructionWorksRepositoryRegistry
import ru.velvebex.mh.shared.module.constructionworks.repository.RemoteConstructionWorkDetailsRepository
import ru.velvebex.mh.shared.module.constructionworks.repository.RemoteConstructionWorkRepository
import ru.velvebex.mh.shared.module.constructionworks.repository.RemoteConstructionWorksInitDataRepository
import ru.velvebex.mh.shared.module.constructionworks.repository.RemoteConstructionWorksMapRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * The same string is the qualifier for both the descriptor and the scoped registry, so lookups for
 * either must use this exact value.
 */
val ConstructionWorksName = "ConstructionWorks"

fun ConstructionWorksModule() = module {
    single<ConstructionWorksApi> {
        get<Ktorfit>().createConstructionWorksApi()
    }
    single(named(ConstructionWorksName)) {
        ModuleDescriptor(
            listOf(
                ConstructionWorksScreen::class,
                ConstructionWorksDetailsScreen::class,
            )
        )
    }
    // The registry is created on first request within an Account scope and reused for the rest of
    // that scope, so each account has its own repositories.
    scope<Account> {
        scoped<RepositoryRegistry>(named(ConstructionWorksName)) {
            // Passed to DatabaseCachedRepository as its cache time in milliseconds: 30 days gives
            // 2,592,000,000.
            val cacheTime = 30.days.inWholeMilliseconds
            val initDataRemote = RemoteConstructionWorksInitDataRepository(get<Account>(), get<ConstructionWorksApi>())
            val accountDb = named("account_db")
            val database = get<Database>(accountDb)
            val json = get<Json>()
            val queryTable = get<QueryTable>(accountDb)
            val queryItemsTable = get<QueryItemsTable>(accountDb)
            // Cached items are stored in a table named after the data class
            val tableName = checkNotNull(ConstructionWorksInitData::class.simpleName)
            // The serializer is taken from the injected Json's serializersModule, so contextual
            // serializers registered there apply when items are encoded.
            val itemsTable = ItemsTable(
                tableName,
                database,
                json,
                json.serializersModule.serializer<ConstructionWorksInitData>(),
            )
            // Only the init data repository is wrapped in the database cache. The map, work and
            // work details repositories are passed in uncached and share this scope's Account and
            // API client.
            ConstructionWorksRepositoryRegistry(
                DatabaseCachedRepository(
                    initDataRemote,
                    itemsTable,
                    queryTable,
                    queryItemsTable,
                    cacheTime,
                ),
                RemoteConstructionWorksMapRepository(get<Account>(), get<ConstructionWorksApi>()),
                RemoteConstructionWorkRepository(get<Account>(), get<ConstructionWorksApi>()),
                RemoteConstructionWorkDetailsRepository(get<Account>(), get<ConstructionWorksApi>()),
            )
        }
    }
}
