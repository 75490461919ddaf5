/*
 * Loads notification counters from the remote core API for the given account, returning every item
 * the API sends.
 */
package ru.velvebex.mh.shared.module.core.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.core.api.CoreApi
import ru.velvebex.mh.shared.module.core.data.NotificationCounter
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

/**
 * реализация репозитория счетчиков, который будет работать с удаленной апи
 */
class RemoteCountersRepository(
    val account: Account,
    val coreApi: CoreApi
) : BaseRepository<NotificationCounter>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<NotificationCounter> {
        // The parameters do not shape the request; they are only passed back in the QueryResult
        // next to the fetched items.
        return QueryResult(parameters, coreApi.getCounters(account.id).items)
    }

}
