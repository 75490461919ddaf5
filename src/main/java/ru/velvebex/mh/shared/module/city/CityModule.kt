/*
 * Declares the Koin wiring for the city feature: a Ktorfit-generated API client, a module
 * descriptor and a repository registry. The descriptor and the registry are both registered under
 * the city name qualifier. The registry combines remote repositories, and some of them are wrapped
 * in database caches backed by tables from the global database. Every definition is a Koin
 * singleton that is built lazily, so construction and any failure in it happen on the first
 * lookup.
 */
package ru.velvebex.mh.shared.module.city

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.city.api.CityApi
import ru.velvebex.mh.shared.module.city.api.createCityApi
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.repository.CityRepositoryRegistry
import ru.velvebex.mh.shared.module.city.repository.RemoteAreaRepository
import ru.velvebex.mh.shared.module.city.repository.RemoteBuildingRepository
import ru.velvebex.mh.shared.module.city.repository.RemoteCityConfigRepository
import ru.velvebex.mh.shared.module.city.repository.RemoteDistrictRepository
import ru.velvebex.mh.shared.module.city.repository.RemoteStreetRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Qualifier shared by the descriptor and registry definitions; any code that looks them up must
 * pass this same name.
 */
val CityModuleName = "City"

fun CityModule(): Module = module {
    // Built from the Ktorfit instance held by the container, so a Ktorfit definition must be
    // present when this is first resolved.
    single<CityApi> { get<Ktorfit>().createCityApi() }
    single(named(CityModuleName)) {
        ModuleDescriptor(emptyList())
    }
    // Registered as the RepositoryRegistry interface under the city qualifier, so a lookup must
    // give both the type and the name.
    single<RepositoryRegistry>(named(CityModuleName)) {
        // Area, district and config go through DatabaseCachedRepository. Each gets its own items
        // table, named after its class's simple name and using its own serializer, while the query
        // tables are the shared global_db ones. Street and building queries always go straight to
        // their remote repositories without caching. checkNotNull throws IllegalStateException if
        // a class's simple name is null.
        CityRepositoryRegistry(
            area = DatabaseCachedRepository(
                RemoteAreaRepository(get()),
                ItemsTable(checkNotNull(Area::class.simpleName), get<Database>(named("global_db")), get(), Area.serializer()),
                get<QueryTable>(named("global_db")),
                get<QueryItemsTable>(named("global_db")),
                0L,
            ),
            district = DatabaseCachedRepository(
                RemoteDistrictRepository(get()),
                ItemsTable(
                    checkNotNull(District::class.simpleName),
                    get<Database>(named("global_db")),
                    get(),
                    District.serializer()
                ),
                get<QueryTable>(named("global_db")),
                get<QueryItemsTable>(named("global_db")),
                0L,
            ),
            street = RemoteStreetRepository(get()),
            building = RemoteBuildingRepository(get()),
            config = DatabaseCachedRepository(
                RemoteCityConfigRepository(get()),
                ItemsTable(
                    checkNotNull(CityConfig::class.simpleName),
                    get<Database>(named("global_db")),
                    get(),
                    CityConfig.serializer()
                ),
                get<QueryTable>(named("global_db")),
                get<QueryItemsTable>(named("global_db")),
                0L,
            ),
        )
    }
}
