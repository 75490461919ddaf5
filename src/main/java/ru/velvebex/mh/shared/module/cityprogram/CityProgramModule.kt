/*
 * Registers the city program feature with Koin: one shared API client built from the app's Ktorfit
 * instance, a descriptor naming three screen classes, and a registry of repositories in every
 * Account scope. Programs and statistics each get a remote repository that fetches through the API
 * for that account. Each remote repository is wrapped in a DatabaseCachedRepository over its own
 * ItemsTable and the query tables bound to "account_db". Comments get only a remote repository.
 * All three go into a CityProgramRepositoryRegistry.
 */
package ru.velvebex.mh.shared.module.cityprogram

import de.jensklingenberg.ktorfit.Ktorfit
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.cityprogram.api.CityProgramApi
import ru.velvebex.mh.shared.module.cityprogram.api.createCityProgramApi
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramStat
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramDetailsScreen
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramListScreen
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramMapScreen
import ru.velvebex.mh.shared.module.cityprogram.repository.CityProgramRepositoryRegistry
import ru.velvebex.mh.shared.module.cityprogram.repository.RemoteCityProgramCommentRepository
import ru.velvebex.mh.shared.module.cityprogram.repository.RemoteCityProgramRepository
import ru.velvebex.mh.shared.module.cityprogram.repository.RemoteCityProgramStatisticsRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * This string is the qualifier for both the descriptor and the registry, so lookups of either must
 * use the same value.
 */
val CityProgramModuleName = "CityProgram"

fun CityProgramModule() = module {
    // One client is shared by all accounts; the account is chosen per call by the id each API
    // method takes.
    single<CityProgramApi> {
        get<Ktorfit>().createCityProgramApi()
    }

    single(named(CityProgramModuleName)) {
        ModuleDescriptor(
            listOf(
                CityProgramListScreen::class,
                CityProgramDetailsScreen::class,
                CityProgramMapScreen::class,
            )
        )
    }

    // A new registry is built for each Account scope, and get<Account>() below resolves that
    // scope's account.
    scope<Account> {
        scoped<RepositoryRegistry>(named(CityProgramModuleName)) {
            val account = get<Account>()
            val api = get<CityProgramApi>()

            val cityProgramRemote = RemoteCityProgramRepository(account, api)
            val cityProgramDatabase = get<Database>(named("account_db"))
            val cityProgramJson = get<Json>()
            val cityProgramQueryTable = get<QueryTable>(named("account_db"))
            val cityProgramQueryItemsTable = get<QueryItemsTable>(named("account_db"))
            // The table is named after the class's simple name; checkNotNull throws when no simple
            // name exists. Rows are encoded with the serializer taken from the same Json that is
            // passed in.
            val cityProgramItemsTable = ItemsTable(
                checkNotNull(CityProgram::class.simpleName),
                cityProgramDatabase,
                cityProgramJson,
                cityProgramJson.serializersModule.serializer<CityProgram>(),
            )
            val cityProgramRepository = DatabaseCachedRepository(
                cityProgramRemote,
                cityProgramItemsTable,
                cityProgramQueryTable,
                cityProgramQueryItemsTable,
                0L,
            )

            // No ItemsTable or DatabaseCachedRepository is built for comments, so they are fetched
            // from the API on each request.
            val commentRepository = RemoteCityProgramCommentRepository(account, api)

            val statRemote = RemoteCityProgramStatisticsRepository(account, api)
            // This is the same named database and query tables as for programs, so the two item
            // tables differ only by table name and serializer.
            val statDatabase = get<Database>(named("account_db"))
            val statJson = get<Json>()
            val statQueryTable = get<QueryTable>(named("account_db"))
            val statQueryItemsTable = get<QueryItemsTable>(named("account_db"))
            val statItemsTable = ItemsTable(
                checkNotNull(CityProgramStat::class.simpleName),
                statDatabase,
                statJson,
                statJson.serializersModule.serializer<CityProgramStat>(),
            )
            val statRepository = DatabaseCachedRepository(
                statRemote,
                statItemsTable,
                statQueryTable,
                statQueryItemsTable,
                0L,
            )

            // The arguments go in this order: programs, comments, statistics.
            CityProgramRepositoryRegistry(
                cityProgramRepository,
                commentRepository,
                statRepository,
            )
        }
    }
}
