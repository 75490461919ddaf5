/*
 * Syncs a query scoped to the current profile's city: it reads the cached Profile, adds that
 * profile's CityId to the query, then calls the inherited sync.
 */
package ru.velvebex.mh.shared.module.city.sync

import kotlin.reflect.KClass

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.repository.replaceParameter
import ru.velvebex.mh.shared.sync.SyncQueryAdapter

class CityIdQuerySyncAdapter<T : Any>(
    account: Account,
    type: KClass<T>,
    query: List<Parameter> = emptyList()
) : SyncQueryAdapter<T>(account, type, query) {

    override suspend fun sync() {
        // Returns without syncing if no Profile repository is registered or the cached query has
        // no items; only the first profile is used.
        val profile = account.registry.getRepository(Profile::class)
            ?.query(listOf(Cached))?.items?.firstOrNull() ?: return
        sync(query.replaceParameter(CityId(profile.cityId)))
    }
}
