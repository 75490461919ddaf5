/*
 * Wires the support feature into Koin. It registers one SupportApi built from the shared Ktorfit
 * instance and a descriptor that lists the feature's screens, both as singletons. It also gives
 * each Account scope its own repository registry, in which the remote ticket repository is wrapped
 * by a database-backed cache. That cache stores tickets in an items table named after
 * SupportTicket and is given one day in milliseconds (86,400,000).
 */
package ru.velvebex.mh.shared.module.support

import de.jensklingenberg.ktorfit.Ktorfit
import kotlin.time.Duration.Companion.days
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.support.api.SupportApi
import ru.velvebex.mh.shared.module.support.api.createSupportApi
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.module.support.navigation.MessageAssistScreen
import ru.velvebex.mh.shared.module.support.navigation.SupportTicketDetailsScreen
import ru.velvebex.mh.shared.module.support.navigation.SupportTicketListScreen
import ru.velvebex.mh.shared.module.support.repository.RemoteSupportTicketRepository
import ru.velvebex.mh.shared.module.support.repository.SupportRepositoryRegistry
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Used as the Koin qualifier for both the descriptor and the per-account registry, so both are
 * looked up under this name.
 */
val SupportModuleName = "Support"

fun SupportModule() = module {
    single<SupportApi> { get<Ktorfit>().createSupportApi() }

    single(named(SupportModuleName)) {
        ModuleDescriptor(
            listOf(SupportTicketListScreen::class, SupportTicketDetailsScreen::class),
            listOf(MessageAssistScreen::class),
        )
    }

    // Scoped definitions are created once per Account scope, so every account gets a separate
    // registry and cache; resolving them outside an Account scope fails in Koin.
    scope<Account> {
        scoped<RepositoryRegistry>(named(SupportModuleName)) {
            SupportRepositoryRegistry(
                DatabaseCachedRepository(
                    RemoteSupportTicketRepository(get(), get()),
                    ItemsTable(
                        SupportTicket::class.simpleName!!,
                        get(named("account_db")),
                        get(),
                        SupportTicket.serializer(),
                    ),
                    get(named("account_db")),
                    get(named("account_db")),
                    1.days.inWholeMilliseconds,
                )
            )
        }
    }
}
