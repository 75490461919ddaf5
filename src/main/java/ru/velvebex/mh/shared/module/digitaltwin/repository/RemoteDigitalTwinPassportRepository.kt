/*
 * Queries Passports of one category for the current account in one of two modes, chosen by whether
 * a StringIds parameter is present. With ids, it does a direct lookup by those ids; without them,
 * it lists one page using paging, sorting and filters. In listing mode each Card is adapted for
 * mobile, and the response total is returned as a TotalItemsCount attribute.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Card
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.repository.parameter.Sort
import ru.velvebex.mh.shared.repository.parameter.StringIds

class RemoteDigitalTwinPassportRepository (
    val account: Account,
    val api: DigitalTwinApi
) : BaseRepository<Passport>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<Passport> {

        val categoryUrl = parameters.getRequiredParameter<CategoryUrl>().url
        val stringIds: StringIds? = parameters.getParameter()

        // When ids are given, any page URL, filters, sort or Page parameter is ignored, and no
        // TotalItemsCount attribute is added.
        if (stringIds != null) {
            return QueryResult(
                query = parameters,
                items = api.getDgTwinPassports(account.id, categoryUrl, stringIds.ids).items
            )
        } else {
            val pageUrl = parameters.getRequiredParameter<PageUrl>().url
            val filters: PassportFilters? = parameters.getParameter()
            val sort: Sort? = parameters.getParameter()
            val page: Page? = parameters.getParameter()

            // The Page parameter counts from zero, while the API receives it plus one. Page 0
            // requests 1 and page 2 requests 3, and a missing Page also requests 1. A missing sort
            // or filter is passed as null.
            val response = api.getDgTwinPassports(
                account.id,
                categoryUrl,
                pageUrl,
                (page?.page ?: 0) + 1,
                sort?.sortBy,
                filters?.filtersJson
            ).response

            return QueryResult(
                query = parameters,
                items = response.items.map {
                    // Only cards that are Card instances are replaced by their adaptForMobile
                    // result. Any other card value is kept unchanged in the copied item.
                    it.copy(
                        card = (it.card as? Card)?.adaptForMobile() ?: it.card
                    )
                },
                attributes = listOf(TotalItemsCount(response.total))
            )
        }
    }
}
