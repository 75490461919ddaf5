/*
 * Registers the honor board feature with Koin. It provides one HTTP API built from the container's
 * Ktorfit, and a named descriptor listing the feature's two screens. Inside each Account scope it
 * provides a named repository registry whose board and person repositories share that account and
 * the same API.
 */
package ru.velvebex.mh.shared.module.honorboard

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.honorboard.api.HonorBoardApi
import ru.velvebex.mh.shared.module.honorboard.api.createHonorBoardApi
import ru.velvebex.mh.shared.module.honorboard.navigation.HonorBoardPersonDetailsScreen
import ru.velvebex.mh.shared.module.honorboard.navigation.HonorBoardPersonListScreen
import ru.velvebex.mh.shared.module.honorboard.repository.HonorBoardRepositoryRegistry
import ru.velvebex.mh.shared.module.honorboard.repository.RemoteHonorBoardRepository
import ru.velvebex.mh.shared.module.honorboard.repository.RemoteHonorPersonRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Qualifier shared by the descriptor and registry bindings, so they can be told apart from other
 * bindings of the same types.
 */
val HonorBoardModuleName = "HonorBoard"

fun HonorBoardModule() = module {
    // Resolution fails unless another Koin module supplies a Ktorfit instance.
    single<HonorBoardApi> { get<Ktorfit>().createHonorBoardApi() }

    single<ModuleDescriptor>(named(HonorBoardModuleName)) {
        ModuleDescriptor(
            screens = listOf(
                HonorBoardPersonListScreen::class,
                HonorBoardPersonDetailsScreen::class
            )
        )
    }

    // Each Account scope gets its own registry, built on first lookup, so both repositories are
    // tied to that scope's account.
    scope<Account> {
        scoped<RepositoryRegistry>(named(HonorBoardModuleName)) {
            HonorBoardRepositoryRegistry(
                board = RemoteHonorBoardRepository(
                    account = get<Account>(),
                    api = get<HonorBoardApi>()
                ),
                person = RemoteHonorPersonRepository(
                    account = get<Account>(),
                    api = get<HonorBoardApi>()
                )
            )
        }
    }
}
