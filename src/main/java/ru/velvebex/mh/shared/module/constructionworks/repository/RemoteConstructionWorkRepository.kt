/*
 * Loads one page of construction works for a city from the remote API on behalf of the account. A
 * query either names explicit work ids, and then all filters are sent as null, or omits them and
 * passes the optional ConstructionWorksFilters fields instead. The API response is turned into a
 * QueryResult tied to the original query.
 */
package ru.velvebex.mh.shared.module.constructionworks.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.constructionworks.api.ConstructionWorksApi
import ru.velvebex.mh.shared.module.constructionworks.api.data.toQueryResult
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.repository.parameter.StringIds

class RemoteConstructionWorkRepository(account: Account, val api: ConstructionWorksApi) : BaseAccountRepository<ConstructionWork>(account) {
    override suspend fun query(query: List<Parameter>): QueryResult<ConstructionWork> {
        val workIds = query.getParameter<StringIds>()?.ids
        val cityId = query.getRequiredParameter<CityId>().cityId
        // A missing Page parameter means the first page, 0.
        val page = query.getParameter<Page>()?.page ?: 0

        // The API counts pages from 1
        val result =
            if (workIds != null) {
                // Page 0 is sent as 1 and page 2 as 3. When ids are given, a
                // ConstructionWorksFilters parameter in the same query is ignored.
                api.getWorks(account.id, cityId, page + 1,
                    workIds, null, null, null, null, null
                )
            } else {
                // Filters are optional; without them every filter argument becomes null. The
                // argument between type and statusIds stays null in both branches.
                val filters = query.getParameter<ConstructionWorksFilters>()
                api.getWorks(account.id, cityId, page + 1,
                    null,
                    filters?.type,
                    null,
                    filters?.statusIds,
                    filters?.categoryIds,
                    filters?.executorIds
                )
            }
        return result.toQueryResult(query)
    }
}
