/*
 * Builds the Koin module for authentication: an AuthApi made from the shared Ktorfit instance, a
 * token-based RequestAuthorizer, an empty module descriptor qualified by AuthModuleName, and a
 * per-account token registry. Everything but the registry is an app-wide singleton.
 */
package ru.velvebex.mh.shared.module.auth

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.auth.api.AuthApi
import ru.velvebex.mh.shared.module.auth.api.createAuthApi
import ru.velvebex.mh.shared.module.auth.repository.AuthRepositoryRegistry
import ru.velvebex.mh.shared.module.auth.repository.TokenRepositoryFactory
import ru.velvebex.mh.shared.module.core.RequestAuthorizer
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

val AuthModuleName = "Auth"

fun AuthModule(): Module =
    module {

        single<AuthApi> { get<Ktorfit>().createAuthApi() }
        // singleOf fills the AccountManager constructor argument from Koin, and bind makes this
        // object the resolved RequestAuthorizer.
        singleOf(::TokenRequestAuthorizer) bind RequestAuthorizer::class

        single(named(AuthModuleName)) { ModuleDescriptor(listOf()) }

        // Per-account token storage
        scope<Account> {

            // Scoped means each Account scope gets its own registry, built from that scope's own
            // Account.
            scoped<RepositoryRegistry>(named(AuthModuleName)) {
                AuthRepositoryRegistry(
                    get<TokenRepositoryFactory>().create(get<Account>())
                )
            }
        }
    }
