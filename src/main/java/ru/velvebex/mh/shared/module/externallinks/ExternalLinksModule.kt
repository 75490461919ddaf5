/*
 * Registers the external-links feature with Koin. It provides a singleton API client built from
 * the shared Ktorfit instance, a descriptor listing the feature's list screen, and a repository
 * registry for each account. Both named entries use the ExternalLinksModuleName qualifier.
 */
package ru.velvebex.mh.shared.module.externallinks

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.externallinks.api.ExternalLinksApi
import ru.velvebex.mh.shared.module.externallinks.api.createExternalLinksApi
import ru.velvebex.mh.shared.module.externallinks.navigation.ExternalLinksListScreen
import ru.velvebex.mh.shared.module.externallinks.repository.ExternalLinksRepositoryRegistry
import ru.velvebex.mh.shared.module.externallinks.repository.RemoteExternalLinksRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * This string is the Koin qualifier for both the descriptor and the per-account registry, so any
 * lookup must pass exactly this name.
 */
val ExternalLinksModuleName = "ExternalLinks"

fun ExternalLinksModule() = module {
    single<ExternalLinksApi> { get<Ktorfit>().createExternalLinksApi() }

    single(named(ExternalLinksModuleName)) {
        ModuleDescriptor(listOf(ExternalLinksListScreen::class))
    }

    // Each account scope gets its own repository registry backed by the remote API
    scope<Account> {
        scoped<RepositoryRegistry>(named(ExternalLinksModuleName)) {
            // get<Account>() resolves the Account of the enclosing scope, so this registry can
            // only be created from within an Account scope.
            ExternalLinksRepositoryRegistry(RemoteExternalLinksRepository(get<Account>(), get<ExternalLinksApi>()))
        }
    }
}
