/*
 * Builds the Koin module for the rating feature. It provides one shared RatingApi made from the
 * injected Ktorfit, a descriptor listing the rating user list screen and, inside each Account
 * scope, a repository registry. Both the descriptor and the registry are qualified by
 * RatingModuleName, so they can coexist with other modules' bindings of the same types.
 */
package ru.velvebex.mh.shared.module.rating

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.rating.api.RatingApi
import ru.velvebex.mh.shared.module.rating.api.createRatingApi
import ru.velvebex.mh.shared.module.rating.navigation.RatingUserListScreen
import ru.velvebex.mh.shared.module.rating.repository.RatingRepositoryRegistry
import ru.velvebex.mh.shared.module.rating.repository.RemoteRatingHistoryRepository
import ru.velvebex.mh.shared.module.rating.repository.RemoteRatingSummaryRepository
import ru.velvebex.mh.shared.module.rating.repository.RemoteRatingUserRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

val RatingModuleName = "Rating"

fun RatingModule() = module {
    single<RatingApi> { get<Ktorfit>().createRatingApi() }

    single<ModuleDescriptor>(named(RatingModuleName)) { ModuleDescriptor(listOf(RatingUserListScreen::class)) }

    scope<Account> {
        // A new registry is built per Account scope instance; each repository's two arguments are
        // resolved by type from that scope or the root.
        scoped<RepositoryRegistry>(named(RatingModuleName)) { RatingRepositoryRegistry(
            RemoteRatingHistoryRepository(get(), get()),
            RemoteRatingSummaryRepository(get(), get()),
            RemoteRatingUserRepository(get(), get())
        ) }
    }
}
