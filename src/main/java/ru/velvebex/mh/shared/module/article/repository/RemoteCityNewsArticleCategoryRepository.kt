/*
 * Fetches the news categories of one city for the account from the article API and returns them as
 * a query result. The CityId parameter is required and is looked up with getRequiredParameter.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.article.api.ArticleApi
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteCityNewsArticleCategoryRepository(
    account: Account,
    val api: ArticleApi
) : BaseAccountRepository<CityNewsArticle.Category>(account)
{
    override suspend fun query(
        parameters: List<Parameter>
    ): QueryResult<CityNewsArticle.Category>
    {
        val cityId = parameters.getRequiredParameter<CityId>()

        // The account id and the city id go straight to the API. The response items are returned
        // as they are, without filtering or paging.
        val response = api.getCityNewsArticleCategories(account.id, cityId.cityId)

        return QueryResult(
            parameters,
            response.items
        )
    }
}
