/*
 * Lists houses for the current account, picking one of three HouseApi endpoints based on which
 * filter parameters are present. With a CompanyId it fetches that company's houses in a city. With
 * only a CityId it fetches every house in the city. With neither it fetches the user's own houses.
 * The two paged variants report paging differently: the city list attaches a TotalItemsCount and
 * the company list an IsLastPage flag.
 */
package ru.velvebex.mh.shared.module.house.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.house.api.HouseApi
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.IsLastPage
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteHouseRepository(
    val account: Account,
    val api: HouseApi
) : BaseRepository<House>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<House> {
        val companyId: String? = parameters.getParameter<CompanyId>()?.companyId
        val cityId: Long? = parameters.getParameter<CityId>()?.cityId
        return if (companyId == null) {
            when {
                cityId != null -> {
                    val page = parameters.getRequiredParameter<Page>().page
                    // The API is sent the page index plus one, so Page 0 requests page 1.
                    val housesResponse = api.getHouseList(account.id, cityId, page + 1)
                    QueryResult(parameters, housesResponse.houses,
                        listOf(TotalItemsCount(housesResponse.count))
                    )
                }
                else -> {
                    // The user's own houses come back unpaged, so no Page is read and no paging
                    // attribute is added.
                    val housesResponse = api.getUserHouses(account.id)
                    QueryResult(parameters, housesResponse.items)
                }
            }
        } else {
            val page = parameters.getRequiredParameter<Page>().page
            // A CompanyId query also needs a CityId; if it is missing, checkNotNull throws
            // IllegalStateException.
            val housesResponse = api.getCompanyHouses(account.id, companyId, checkNotNull(cityId), page + 1)
            // A null nextPage in the response marks this page as the last.
            QueryResult(parameters, housesResponse.houses, listOf(IsLastPage(housesResponse.nextPage == null)))
        }
    }
}
