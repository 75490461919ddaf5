/*
 * Wires the house feature into Koin dependency injection. It builds the HouseApi client from the
 * shared Ktorfit instance and publishes a ModuleDescriptor listing the feature's screens. Inside
 * each Account scope, it assembles a HouseRepositoryRegistry from the repositories plus a database
 * cache. The descriptor and the registry are both registered under the HouseModuleName qualifier,
 * so anything looking them up must ask for that same name.
 */
package ru.velvebex.mh.shared.module.house

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.house.api.createHouseApi
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.house.navigation.CompanyDetailsScreen
import ru.velvebex.mh.shared.module.house.navigation.CompanyListScreen
import ru.velvebex.mh.shared.module.house.navigation.HouseDetailsScreen
import ru.velvebex.mh.shared.module.house.navigation.HouseListScreen
import ru.velvebex.mh.shared.module.house.navigation.SearchHouseSheetScreen
import ru.velvebex.mh.shared.module.house.repository.HouseRepositoryRegistry
import ru.velvebex.mh.shared.module.house.repository.RemoteCompanyDetailsRepository
import ru.velvebex.mh.shared.module.house.repository.RemoteCompanyRepository
import ru.velvebex.mh.shared.module.house.repository.RemoteHouseFeedRepository
import ru.velvebex.mh.shared.module.house.repository.RemoteHouseInfoRepository
import ru.velvebex.mh.shared.module.house.repository.RemoteHouseRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Qualifier string used by both the descriptor and the registry bindings below; changing it
 * changes the key every lookup has to use.
 */
val HouseModuleName = "House"

fun HouseModule() = module {
    single {
        // Bound as a single, so one HouseApi exists per Koin container; a Ktorfit binding must
        // already exist, or resolution fails the first time this is requested.
        get<Ktorfit>().createHouseApi()
    }

    single<ModuleDescriptor>(named(HouseModuleName)) {
        // Regular screens and overlay screens are kept in separate lists, and
        // SearchHouseSheetScreen is the only overlay here.
        ModuleDescriptor(
            screens = listOf(
                HouseDetailsScreen::class,
                HouseListScreen::class,
                CompanyListScreen::class,
                CompanyDetailsScreen::class,
            ),
            overlayScreens = listOf(
                SearchHouseSheetScreen::class
            )
        )
    }

    // The registry is scoped to Account, so each account scope gets its own repositories and cache
    // rather than one instance shared by all accounts.
    scope<Account> {
        scoped<RepositoryRegistry>(named(HouseModuleName)) {
            // Only the house repository is wrapped in DatabaseCachedRepository; its items table
            // takes the House class's simple name, and checkNotNull throws IllegalStateException
            // if Kotlin reports none. The database and the two query tables are all resolved with
            // the "account_db" qualifier, each by its own parameter type.
            HouseRepositoryRegistry(
                house = DatabaseCachedRepository(
                    remote = RemoteHouseRepository(get(), get()),
                    itemsTable = ItemsTable(
                        name = checkNotNull(House::class.simpleName),
                        database = get(named("account_db")),
                        json = get(),
                        serializer = House.serializer()
                    ),
                    queryTable = get(named("account_db")),
                    queryItemsTable = get(named("account_db")),
                    0L
                ),
                info = RemoteHouseInfoRepository(get(), get()),
                feed = RemoteHouseFeedRepository(get(), get()),
                company = RemoteCompanyRepository(get(), get()),
                companyDetails = RemoteCompanyDetailsRepository(get(), get()),

                account = get(),
                legacyAdapter = get(),
                houseApi = get()
            )
        }
    }
}
