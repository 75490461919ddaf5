/*
 * Loads one page of a city's news articles for the account, optionally limited to a category. It
 * also builds the query for the following page. The parameters become the count and "to" query
 * values, and the API overload is chosen by whether a CategoryId is present. When the page comes
 * back full, the next query keeps the same parameters but moves FromDate to just before the last
 * returned article.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.article.api.ArticleApi
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.repository.parameter.CategoryId
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.NextPageQuery
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.FromDate
import ru.velvebex.mh.shared.repository.replaceParameter
import ru.velvebex.mh.shared.repository.withoutTransitiveParameters

class RemoteCityNewsArticleRepository(
    account: Account,
    val api: ArticleApi
) : BaseAccountRepository<CityNewsArticle>(account)
{
    override suspend fun query(
        parameters: List<Parameter>
    ): QueryResult<CityNewsArticle>
    {
        val cityId = parameters.getRequiredParameter<CityId>()
        val categoryId = parameters.getParameter<CategoryId>()

        // The page size defaults to 20 when Count is absent. The same value is compared with the
        // response size below to decide whether a further page may exist.
        val count = parameters.getParameter<Count>()?.count ?: 20
        val queryParams = hashMapOf(
            "count" to "$count"
        )

        val fromDate = parameters.getParameter<FromDate>()
        if (fromDate != null)
        {
            // FromDate is in milliseconds and integer division truncates, so 1700000000999 becomes
            // 1700000000.
            val date = fromDate.date / 1000 // Unix time in seconds
            queryParams += "to" to "${date}"
        }

        val response =
            if (categoryId != null)
                api.getCityNewsArticles(account.id, cityId.cityId, categoryId.id, queryParams)
            else
                api.getCityNewsArticles(account.id, cityId.cityId, queryParams)

        // a full page means there may be more articles before the last one
        val nextPageQuery =
            if (response.items.size == count)
            {
                response.items.lastOrNull()?.let {
                    // The item date is in seconds. Subtracting one and converting back to
                    // milliseconds keeps the next page from repeating that article: date 1000
                    // gives FromDate 999000, which is sent as to=999.
                    parameters.replaceParameter(
                        FromDate((it.date - 1) * 1000)
                    )
                }?.withoutTransitiveParameters()?.let {
                    NextPageQuery(it)
                }
            }
            else
                null

        return QueryResult(
            parameters,
            response.items,
            listOfNotNull(nextPageQuery)
        )
    }
}
