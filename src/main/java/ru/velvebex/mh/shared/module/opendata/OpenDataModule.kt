/*
 * Registers the open-data feature with Koin: one shared OpenDataApi built from the app's Ktorfit
 * instance, a descriptor listing the feature's three screen classes, and a repository registry for
 * each Account scope. The descriptor and the registry share the OpenDataModuleName qualifier. The
 * registry can only be resolved inside an open Account scope, so every account gets its own set of
 * repository instances.
 */
package ru.velvebex.mh.shared.module.opendata

import de.jensklingenberg.ktorfit.Ktorfit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.opendata.api.OpenDataApi
import ru.velvebex.mh.shared.module.opendata.api.createOpenDataApi
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataObjectDetailsScreen
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataObjectListScreen
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataScreen
import ru.velvebex.mh.shared.module.opendata.repository.OpenDataRepositoryRegistry
import ru.velvebex.mh.shared.module.opendata.repository.RemoteCategoryRepository
import ru.velvebex.mh.shared.module.opendata.repository.RemoteObjectCommentRepository
import ru.velvebex.mh.shared.module.opendata.repository.RemoteObjectRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Qualifier string shared by the descriptor and the scoped registry.
 */
val OpenDataModuleName = "OpenData"

fun OpenDataModule() = module {

    // A Ktorfit binding must already be registered, or resolving this fails.
    single<OpenDataApi> { get<Ktorfit>().createOpenDataApi() }

    single(named(OpenDataModuleName)) {
        ModuleDescriptor(
            listOf(
                OpenDataScreen::class,
                OpenDataObjectListScreen::class,
                OpenDataObjectDetailsScreen::class,
            )
        )
    }

    scope<Account> {
        // The name qualifier keeps this RepositoryRegistry binding apart from other modules'
        // registries of the same type. Each bare get() below is resolved by parameter type, from
        // the Account scope or the root graph.
        scoped<RepositoryRegistry>(named(OpenDataModuleName)) {
            OpenDataRepositoryRegistry(
                RemoteCategoryRepository(
                    get(),
                    get(),
                ),
                RemoteObjectRepository(
                    get(),
                    get(),
                ),
                RemoteObjectCommentRepository(
                    get(),
                    get(),
                ),
            )
        }
    }

}
