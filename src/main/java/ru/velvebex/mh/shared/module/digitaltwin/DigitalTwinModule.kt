/*
 * Registers the DigitalTwin feature with Koin. It defines one DigitalTwinApi for the whole
 * application, built from a Ktorfit instance that must be defined elsewhere, and a named
 * ModuleDescriptor that lists the feature's five screen classes. Inside each Account scope it also
 * defines a RepositoryRegistry. The API singleton is shared by every account. The registry and its
 * six remote repositories are built lazily on the first lookup within a scope, and each pairs the
 * shared API with that scope's Account.
 */
package ru.velvebex.mh.shared.module.digitaltwin

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.qualifier.named
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.api.createDigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinMainScreen
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinMapScreen
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinPageListScreen
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinPassportDetailsScreen
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinPassportListScreen
import ru.velvebex.mh.shared.module.digitaltwin.repository.DigitalTwinRepositoryRegistry
import ru.velvebex.mh.shared.module.digitaltwin.repository.RemoteDigitalTwinCategoryRepository
import ru.velvebex.mh.shared.module.digitaltwin.repository.RemoteDigitalTwinMapObjectsRepository
import ru.velvebex.mh.shared.module.digitaltwin.repository.RemoteDigitalTwinPageRepository
import ru.velvebex.mh.shared.module.digitaltwin.repository.RemoteDigitalTwinPassportDetailsRepository
import ru.velvebex.mh.shared.module.digitaltwin.repository.RemoteDigitalTwinPassportRepository
import ru.velvebex.mh.shared.module.digitaltwin.repository.RemoteDigitalTwinQuickActionsRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Used as the qualifier for both the descriptor and the registry. Koin keys definitions by type
 * plus qualifier, so the shared name does not collide, and a lookup must pass this same name to
 * find either one.
 */
val DigitalTwinModuleName = "DigitalTwin"

/**
 * The factory function is capitalised like a type, and the suppression stops the naming inspection
 * from flagging it.
 */
@Suppress("FunctionName")
fun DigitalTwinModule(): Module = module {
    single<DigitalTwinApi> {
        get<Ktorfit>().createDigitalTwinApi()
    }

    single<ModuleDescriptor>(qualifier = named(DigitalTwinModuleName)) {
        ModuleDescriptor(
            screens = listOf(
                DigitalTwinMainScreen::class,
                DigitalTwinPageListScreen::class,
                DigitalTwinPassportListScreen::class,
                DigitalTwinPassportDetailsScreen::class,
                DigitalTwinMapScreen::class
            )
        )
    }
    // Definitions here exist once per open Account scope, so two accounts get separate registries,
    // and a lookup made outside such a scope cannot resolve them.
    scope<Account> {
        scoped<RepositoryRegistry>(qualifier = named(DigitalTwinModuleName)) {
            val api = get<DigitalTwinApi>()
            val account = get<Account>()

            // Each repository receives the same api and account pair. The map-objects repository
            // takes the API under the parameter name digitalTwinApi instead of api.
            DigitalTwinRepositoryRegistry(
                actions = RemoteDigitalTwinQuickActionsRepository(
                    account = account,
                    api = api
                ),
                category = RemoteDigitalTwinCategoryRepository(
                    account = account,
                    api = api
                ),
                page = RemoteDigitalTwinPageRepository(
                    account = account,
                    api = api
                ),
                passport = RemoteDigitalTwinPassportRepository(
                    account = account,
                    api = api
                ),
                passportDetails = RemoteDigitalTwinPassportDetailsRepository(
                    account = account,
                    api = api
                ),
                mapObjects = RemoteDigitalTwinMapObjectsRepository(
                    account = account,
                    digitalTwinApi = api
                )
            )
        }
    }
}
