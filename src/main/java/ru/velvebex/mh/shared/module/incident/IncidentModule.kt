/*
 * Registers the incident feature with Koin: one shared IncidentApi built from the app's Ktorfit
 * instance, a named ModuleDescriptor listing the incident list and details screens, and a
 * repository registry created per Account scope. Init data is served through a database cache
 * placed in front of the remote repository, while stats, map, public incidents and details use
 * remote repositories with no cache. Building the registry needs Database, QueryTable and
 * QueryItemsTable registered under the "global_db" qualifier, plus a Json instance.
 */
package ru.velvebex.mh.shared.module.incident

import de.jensklingenberg.ktorfit.Ktorfit
import kotlin.time.Duration.Companion.days
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.incident.api.IncidentApi
import ru.velvebex.mh.shared.module.incident.api.createIncidentApi
import ru.velvebex.mh.shared.module.incident.data.IncidentInitData
import ru.velvebex.mh.shared.module.incident.navigation.IncidentDetailsScreen
import ru.velvebex.mh.shared.module.incident.navigation.IncidentListScreen
import ru.velvebex.mh.shared.module.incident.repository.IncidentRepositoryRegistry
import ru.velvebex.mh.shared.module.incident.repository.RemoteIncidentDetailsRepository
import ru.velvebex.mh.shared.module.incident.repository.RemoteIncidentInitDataRepository
import ru.velvebex.mh.shared.module.incident.repository.RemoteIncidentMapRepository
import ru.velvebex.mh.shared.module.incident.repository.RemoteIncidentStatsRepository
import ru.velvebex.mh.shared.module.incident.repository.RemotePublicIncidentRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Used as the qualifier for both the descriptor and the registry, so lookups must pass this same
 * string to find them.
 */
val IncidentModuleName = "Incident"

fun IncidentModule(): Module = module {

    // Created once, on first request, and shared by every scope.
    single<IncidentApi> {
        get<Ktorfit>().createIncidentApi()
    }

    single<ModuleDescriptor>(named(IncidentModuleName)) {
        ModuleDescriptor(
            screens = listOf(
                IncidentDetailsScreen::class,
                IncidentListScreen::class,
            ),
        )
    }

    // Each Account scope gets its own registry instance, which lives as long as that scope.
    scope<Account> {
        scoped<RepositoryRegistry>(named(IncidentModuleName)) {
            // 30 days gives 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, which is passed below as the
            // cache retain time.
            val cacheValidityInMillis = 30.days.inWholeMilliseconds
            val baseRepository = RemoteIncidentInitDataRepository(get())
            // If any of these qualified definitions is missing, resolution fails the first time
            // the registry is requested in a scope.
            val database = get<Database>(qualifier = named("global_db"))
            val json = get<Json>()
            val queryTable = get<QueryTable>(qualifier = named("global_db"))
            val queryItemsTable = get<QueryItemsTable>(qualifier = named("global_db"))
            // Cached init data is stored in a table named after the data class
            val itemsTable = ItemsTable<IncidentInitData>(
                checkNotNull(IncidentInitData::class.simpleName),
                database,
                json,
                json.serializersModule.serializer<IncidentInitData>(),
            )
            // Wraps the remote init-data repository so its results are stored in the item, query
            // and query-item tables and kept for the retain time above.
            val incidentRepository = DatabaseCachedRepository(
                remote = baseRepository,
                itemsTable = itemsTable,
                queryTable = queryTable,
                queryItemsTable = queryItemsTable,
                retainTimeInMillis = cacheValidityInMillis,
            )
            val incidentStatsRepository = RemoteIncidentStatsRepository(get())
            val incidentMapRepository = RemoteIncidentMapRepository(get())
            val publicIncidentRepository = RemotePublicIncidentRepository(get(), get())
            val incidentDetailsRepository = RemoteIncidentDetailsRepository(get(), get())
            // Only init data goes through the cache; the other four repositories are passed in as
            // built.
            IncidentRepositoryRegistry(
                initData = incidentRepository,
                stats = incidentStatsRepository,
                map = incidentMapRepository,
                publicIncident = publicIncidentRepository,
                incidentDetails = incidentDetailsRepository,
            )
        }
    }
}
