/*
 * Registers the investment feature in Koin. The API is a singleton built from the shared Ktorfit
 * instance. A ModuleDescriptor named by InvestmentModuleName lists the feature's two screens. Each
 * Account scope gets its own repository registry under that same name.
 */
package ru.velvebex.mh.shared.module.investment

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.qualifier.named
import org.koin.dsl.module

import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.investment.api.createInvestmentApi
import ru.velvebex.mh.shared.module.investment.api.InvestmentApi
import ru.velvebex.mh.shared.module.investment.navigation.InvestmentDirectoryDetailsScreen
import ru.velvebex.mh.shared.module.investment.navigation.InvestmentScreen
import ru.velvebex.mh.shared.module.investment.repository.InvestmentRepositoryRegistry
import ru.velvebex.mh.shared.module.investment.repository.RemoteInvestmentMainPageRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

internal val InvestmentModuleName = "Investment"

internal fun InvestmentModule() =
    module {
        single<InvestmentApi> { get<Ktorfit>().createInvestmentApi() }
        // The qualifier keeps this descriptor apart from other features' ModuleDescriptor bindings
        // of the same type.
        single<ModuleDescriptor>(named(InvestmentModuleName)) {
            ModuleDescriptor(
                listOf(
                    InvestmentScreen::class,
                    InvestmentDirectoryDetailsScreen::class,
                )
            )
        }

        // The registry and its main-page repository exist per Account scope, and their account and
        // api are resolved from inside that scope.
        scope<Account> {
            scoped<RepositoryRegistry>(named(InvestmentModuleName)) {
                InvestmentRepositoryRegistry(
                    mainPage = RemoteInvestmentMainPageRepository(
                        account = get(),
                        api = get(),
                    )
                )
            }
        }
    }
