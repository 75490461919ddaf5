/*
 * Answers a company query with one page of the city's company list, read from the API using the
 * CityId and Page parameters of the query.
 */
package ru.velvebex.mh.shared.module.house.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.house.api.HouseApi
import ru.velvebex.mh.shared.module.house.data.Company
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteCompanyRepository(
    val account: Account,
    val api: HouseApi
) : BaseRepository<Company>() {

    override suspend fun query(query: List<Parameter>): QueryResult<Company> {
        val cityId = query.getRequiredParameter(CityId::class).cityId
        val page = query.getRequiredParameter(Page::class).page
        // The API receives page + 1, so Page 0 fetches API page 1; the result keeps the original
        // query.
        val result = api.getCompanyList(account.id, cityId, page + 1).companies
        return QueryResult(query, result)
    }
}
