/*
 * Models one account as a Koin scope component with its own lazily created scope, from which the
 * repository registry and sync manager are injected on first use. Constructing an account has side
 * effects: it registers five named sync tasks on the sync manager, each pairing a query adapter
 * for one data class with sync parameters, and then asks the manager to sync.
 */
package ru.velvebex.mh.shared.module.account

import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.sync.CityIdQuerySyncAdapter
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.sync.SyncManager
import ru.velvebex.mh.shared.sync.SyncParameters
import ru.velvebex.mh.shared.sync.SyncQueryAdapter

class Account(override val id: String) : KoinScopeComponent, WithStringId {
    /**
     * The lazy scope is created on first access, which is the first read of an injected property.
     */
    override val scope: Scope by lazy { createScope(this) }
    val registry: MainRepositoryRegistry by inject()
    val syncManager: SyncManager by inject()

    /**
     * This runs inside the constructor, so every new Account instance registers its tasks again.
     */
    init {
        configureSyncTasks()
    }

    private fun configureSyncTasks() {
        syncManager.addSyncTask("Area", SyncQueryAdapter(this, Area::class), SyncParameters(SyncParameters.days(14), 0))
        syncManager.addSyncTask("Profile", SyncQueryAdapter(this, Profile::class), SyncParameters(SyncParameters.hours(4), 1))
        syncManager.addSyncTask("CityConfig",
            CityIdQuerySyncAdapter(this, CityConfig::class), SyncParameters(SyncParameters.days(7), 2))
        syncManager.addSyncTask("ClaimTypes",
            CityIdQuerySyncAdapter(this, ClaimTypes::class), SyncParameters(SyncParameters.days(14), 2))
        syncManager.addSyncTask("UserHouses", SyncQueryAdapter(this, House::class), SyncParameters(SyncParameters.days(14), 2))
        // The sync is requested only after all five tasks have been added.
        syncManager.sync()
    }
}
