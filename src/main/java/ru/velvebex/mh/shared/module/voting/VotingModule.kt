/*
 * Declares the Koin module for the voting feature. It provides an app-wide VotingApi built from
 * the shared Ktorfit, a descriptor for the voting list and details screens, and a repository
 * registry for each Account scope. The descriptor and the registry are both bound under the
 * VotingModuleName qualifier.
 */
package ru.velvebex.mh.shared.module.voting

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.voting.api.VotingApi
import ru.velvebex.mh.shared.module.voting.api.createVotingApi
import ru.velvebex.mh.shared.module.voting.data.VotingStat
import ru.velvebex.mh.shared.module.voting.navigation.VotingDetailsScreen
import ru.velvebex.mh.shared.module.voting.navigation.VotingListScreen
import ru.velvebex.mh.shared.module.voting.repository.RemoteVotingDetailsRepository
import ru.velvebex.mh.shared.module.voting.repository.RemoteVotingFiltersRepository
import ru.velvebex.mh.shared.module.voting.repository.RemoteVotingRepository
import ru.velvebex.mh.shared.module.voting.repository.RemoteVotingStatRepository
import ru.velvebex.mh.shared.module.voting.repository.VotingRepositoryRegistry
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun VotingModule(): Module = module {
    single<VotingApi> { get<Ktorfit>().createVotingApi() }

    single(named(VotingModuleName)) {
        ModuleDescriptor(
            listOf(
                VotingListScreen::class,
                VotingDetailsScreen::class,
            ),
        )
    }

    // Everything here lives in one Account scope, so each account gets its own registry. The get()
    // calls resolve from that scope.
    scope<Account> {
        scoped<RepositoryRegistry>(named(VotingModuleName)) {
            VotingRepositoryRegistry(
                DatabaseCachedRepository(
                    RemoteVotingStatRepository(get(), get()),
                    ItemsTable(
                        checkNotNull(VotingStat::class.simpleName),
                        get(named("account_db")),
                        get(),
                        VotingStat.serializer(),
                    ),
                    get(named("account_db")),
                    get(named("account_db")),
                    2.toDuration(DurationUnit.DAYS).inWholeMilliseconds,
                ),
                RemoteVotingFiltersRepository(get(), get()),
                RemoteVotingRepository(get(), get()),
                RemoteVotingDetailsRepository(get(), get()),
            )
        }
    }
}

/**
 * Changing this value changes the qualifier used for both the descriptor and the registry.
 */
val VotingModuleName = "Voting"
