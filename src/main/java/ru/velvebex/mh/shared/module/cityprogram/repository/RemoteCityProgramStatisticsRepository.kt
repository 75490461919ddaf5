/*
 * Fetches city program statistics for the account given at construction and returns them through
 * the shared repository query contract, renumbering each entry's id before it is returned.
 */
package ru.velvebex.mh.shared.module.cityprogram.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.cityprogram.api.CityProgramApi
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramStat
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteCityProgramStatisticsRepository(
    val account: Account,
    val api: CityProgramApi
) : BaseRepository<CityProgramStat>() {

    /**
     * Parameters play no part in the fetch, so every call asks the API for the same account id and
     * gets the full list.
     */
    override suspend fun query(parameters: List<Parameter>): QueryResult<CityProgramStat> {
        // Entries are numbered from 1 in the order the API returns them
        val items = api.getStatistics(account.id).items.mapIndexed { index, stat ->
            stat.copy(id = index + 1L)
        }
        // Parameters are passed back into the result unchanged, and an empty API list gives an
        // empty item list.
        return QueryResult(parameters, items)
    }
}
