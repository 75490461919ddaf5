/*
 * Syncs one entity type of an account by looking up that type's repository in the account registry
 * and handing it a parameter list.
 */
package ru.velvebex.mh.shared.sync

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.SyncableRepository
import kotlin.reflect.KClass

open class SyncQueryAdapter<T : Any>(val account: Account, val type: KClass<T>, val query: List<Parameter> = listOf()) : SyncAdapter {

    protected suspend fun sync(finalQuery: List<Parameter>) {
        // The first matching branch wins: a SyncableRepository is synced, any other Repository is
        // only queried, and anything else is ignored.
        when (val repository = account.registry.getRepository(type)) {
            is SyncableRepository<T> -> repository.sync(finalQuery)
            is Repository<T> -> repository.query(finalQuery)
            else -> {}
        }
    }

    /**
     * Uses the constructor's query; subclasses can pass another list to the protected overload.
     */
    override suspend fun sync() {
        sync(query)
    }
}
