/*
 * Wires the claim feature into Koin: one ClaimApi built from Ktorfit, a ModuleDescriptor listing
 * the four claim screens, and, inside each Account scope, a RepositoryRegistry holding the claim
 * repositories. Statistics, claims and claim types each pair a remote repository with a JSON
 * ItemsTable in the "account_db" database through DatabaseCachedRepository. Details and map data
 * come straight from the remote repositories, and drafts live only in a local table. Every get
 * call here needs a matching definition elsewhere in the Koin graph, and the registry can only be
 * built from an open Account scope.
 */
package ru.velvebex.mh.shared.module.claim

import de.jensklingenberg.ktorfit.Ktorfit
import kotlin.time.Duration.Companion.days
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.api.createClaimApi
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.data.ClaimStat
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.module.claim.navigation.ClaimDetailsScreen
import ru.velvebex.mh.shared.module.claim.navigation.ClaimListScreen
import ru.velvebex.mh.shared.module.claim.navigation.ClaimMapScreen
import ru.velvebex.mh.shared.module.claim.navigation.CreateClaimScreen
import ru.velvebex.mh.shared.module.claim.repository.ClaimRepositoryRegistry
import ru.velvebex.mh.shared.module.claim.repository.RemoteClaimDetailsRepository
import ru.velvebex.mh.shared.module.claim.repository.RemoteClaimMapDataRepository
import ru.velvebex.mh.shared.module.claim.repository.RemoteClaimRepository
import ru.velvebex.mh.shared.module.claim.repository.RemoteClaimStatRepository
import ru.velvebex.mh.shared.module.claim.repository.RemoteClaimTypesRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.database.JsonTableRepository
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Serves as the qualifier for both the descriptor and the registry, so callers must look them up
 * with named(ClaimModuleName).
 */
public val ClaimModuleName: String = "Claim"

/**
 * On the JVM the property's generated getter is already getClaimModuleName, so the JvmName rename
 * avoids a signature clash.
 */
@JvmName("claimModuleName") fun getClaimModuleName() = ClaimModuleName

public fun ClaimModule(): Module = module {
    // A single ClaimApi is shared by every account; per-account data reaches the calls through the
    // Account handed to each remote repository.
    single<ClaimApi> { get<Ktorfit>().createClaimApi() }

    // The qualifier keeps this descriptor apart from other ModuleDescriptor singles registered
    // under their own names.
    single<ModuleDescriptor>(named(ClaimModuleName)) {
        ModuleDescriptor(
            listOf(
                ClaimListScreen::class,
                ClaimDetailsScreen::class,
                ClaimMapScreen::class,
                CreateClaimScreen::class
            )
        )
    }

    // Everything defined here is created once per Account scope and dropped when that scope
    // closes, so each account gets its own registry.
    scope<Account> {
        scoped<RepositoryRegistry>(named(ClaimModuleName)) {
            // Resolves the Account that the current scope belongs to.
            val account = get<Account>()
            val api = get<ClaimApi>()

            // Claim statistics are cached in the account database for one day
            val statRemote = RemoteClaimStatRepository(account, api)
            // One day is 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
            val statCacheTime = 1.days.inWholeMilliseconds
            val statDatabase = get<Database>(named("account_db"))
            val statJson = get<Json>()
            val statQueryTable = get<QueryTable>(named("account_db"))
            val statQueryItemsTable = get<QueryItemsTable>(named("account_db"))
            // simpleName is null for anonymous or local classes, and checkNotNull then fails with
            // IllegalStateException; otherwise the class name, such as "ClaimStat", becomes the
            // table name, giving each type its own table.
            val statName = checkNotNull(ClaimStat::class.simpleName)
            val statTable = ItemsTable(statName, statDatabase, statJson, statJson.serializersModule.serializer<ClaimStat>())
            val claimStatsRepository = DatabaseCachedRepository(
                statRemote, statTable, statQueryTable, statQueryItemsTable, statCacheTime
            )

            val claimRemote = RemoteClaimRepository(account, api)
            val claimDatabase = get<Database>(named("account_db"))
            val claimJson = get<Json>()
            val claimQueryTable = get<QueryTable>(named("account_db"))
            val claimQueryItemsTable = get<QueryItemsTable>(named("account_db"))
            val claimName = checkNotNull(Claim::class.simpleName)
            val claimTable = ItemsTable(claimName, claimDatabase, claimJson, claimJson.serializersModule.serializer<Claim>())
            // Built like the statistics cache, except that it is given 0L as its cache time.
            val claimsRepository = DatabaseCachedRepository(
                claimRemote, claimTable, claimQueryTable, claimQueryItemsTable, 0L
            )

            // Claim details and map data (below) have no database table behind them.
            val claimDetailsRepository = RemoteClaimDetailsRepository(account, api)

            val typesRemote = RemoteClaimTypesRepository(account, api)
            val typesDatabase = get<Database>(named("account_db"))
            val typesJson = get<Json>()
            val typesQueryTable = get<QueryTable>(named("account_db"))
            val typesQueryItemsTable = get<QueryItemsTable>(named("account_db"))
            val typesName = checkNotNull(ClaimTypes::class.simpleName)
            val typesTable = ItemsTable(typesName, typesDatabase, typesJson, typesJson.serializersModule.serializer<ClaimTypes>())
            val claimsTypesRepository = DatabaseCachedRepository(
                typesRemote, typesTable, typesQueryTable, typesQueryItemsTable, 0L
            )

            val claimsMapDataRepository = RemoteClaimMapDataRepository(account, api)

            // Drafts are kept only locally
            val draftDatabase = get<Database>(named("account_db"))
            val draftJson = get<Json>()
            // Unlike the checkNotNull calls above, a null name here throws NullPointerException.
            val draftName = ClaimDraft::class.simpleName!!
            val draftTable = ItemsTable(draftName, draftDatabase, draftJson, draftJson.serializersModule.serializer<ClaimDraft>())
            // There is no remote source, so drafts are read and written only through this table.
            val claimDraftRepository = JsonTableRepository(draftTable)

            // The lambda returns this registry, which becomes the scoped instance for the account.
            ClaimRepositoryRegistry(
                stats = claimStatsRepository,
                claim = claimsRepository,
                details = claimDetailsRepository,
                types = claimsTypesRepository,
                map = claimsMapDataRepository,
                draft = claimDraftRepository
            )
        }
    }
}
