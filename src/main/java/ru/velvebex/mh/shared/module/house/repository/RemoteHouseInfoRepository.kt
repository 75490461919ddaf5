/*
 * Fetches HouseInfo for each id in the required LongIds parameter, making one getHomeInfo call per
 * id for the current account.
 */
package ru.velvebex.mh.shared.module.house.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.house.api.HouseApi
import ru.velvebex.mh.shared.module.house.data.HouseInfo
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds

class RemoteHouseInfoRepository(
    val account: Account,
    val api: HouseApi
) : BaseRepository<HouseInfo>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<HouseInfo> {
        val houseIds = parameters.getRequiredParameter<LongIds>()

        // The suspend calls run one after another, so the results keep the order of the ids. An
        // empty id list gives an empty result with no request.
        return QueryResult(parameters, houseIds.ids.map { id ->
            api.getHomeInfo(account.id, id)
        })
    }

}
