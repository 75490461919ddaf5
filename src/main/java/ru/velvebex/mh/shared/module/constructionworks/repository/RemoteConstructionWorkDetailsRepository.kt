/*
 * Fetches construction-work details from the remote API for the current account, making one
 * request per requested work id within a single city.
 */
package ru.velvebex.mh.shared.module.constructionworks.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.constructionworks.api.ConstructionWorksApi
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorkDetails
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.StringIds

class RemoteConstructionWorkDetailsRepository(account: Account, val api: ConstructionWorksApi) : BaseAccountRepository<ConstructionWorkDetails>(account) {
    override suspend fun query(query: List<Parameter>): QueryResult<ConstructionWorkDetails> {
        // Both CityId and StringIds are required here; the city applies to every id in the list.
        val cityId = query.getRequiredParameter<CityId>().cityId
        val workIds = query.getRequiredParameter<StringIds>().ids

        // The suspend calls run one after another in id order, so results line up with the ids. An
        // empty id list makes no request and returns an empty result. An exception from any call
        // abandons the details already fetched.
        val result = workIds.map { id -> api.getDetails(account.id, cityId, id) }
        return QueryResult(query, result)
    }
}
