/*
 * Answers a query for company details by requesting each id from the StringIds parameter in turn,
 * with one API call per id, and returning the results in id order.
 */
package ru.velvebex.mh.shared.module.house.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.house.api.HouseApi
import ru.velvebex.mh.shared.module.house.data.CompanyDetails
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.StringIds

class RemoteCompanyDetailsRepository(
    val account: Account,
    val api: HouseApi
) : BaseRepository<CompanyDetails>() {

    override suspend fun query(query: List<Parameter>): QueryResult<CompanyDetails> {
        val ids = query.getRequiredParameter(StringIds::class).ids
        val result = ids.map {
            // The requested id is written into each result, so every item carries the id it was
            // asked for.
            api.getCompanyDetails(account.id, it).company.copy(id = it)
        }
        return QueryResult(query, result)
    }
}
