package ru.velvebex.mh.shared.module.account

import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.files.FileManager
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.sync.SyncManager

/**
 * The account manager for the whole app, and per Account scope the account's own database with
 * its query tables and its sync manager.
 */
fun AccountModule(): Module = module {
    single<AccountManager> { AccountManager() }

    scope<Account> {
        // Stored under the account's own storage folder, so accounts never share cache rows.
        scoped<Database>(named("account_db")) {
            Database.create(get<FileManager>(), accountId = get<Account>().id)
        }
        scoped<QueryTable>(named("account_db")) {
            QueryTable(
                "Query",
                get<Database>(named("account_db")),
                get<Json>()
            )
        }
        scoped<QueryItemsTable>(named("account_db")) {
            QueryItemsTable(
                "QueryItems",
                get<Database>(named("account_db"))
            )
        }
        // Sync task states are kept in the account database.
        scoped<SyncManager> {
            SyncManager(get<Database>(named("account_db")))
        }
    }
}
