/*
 * Loads the full content of city news articles by id for the account and returns it as one query
 * result. It makes one API request per id in the required LongIds parameter, keeping the ids'
 * order.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.article.api.ArticleApi
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds

class RemoteCityNewsArticleContentRepository(
    account: Account,
    val api: ArticleApi
) : BaseAccountRepository<CityNewsArticleContent>(account)
{
    override suspend fun query(
        parameters: List<Parameter>
    ): QueryResult<CityNewsArticleContent>
    {
        val ids = parameters.getRequiredParameter<LongIds>()

        val result = ArrayList<CityNewsArticleContent>()

        // Requests run one after another, so total time grows with the number of ids. An empty id
        // list makes no call and gives an empty result, and a duplicate id is fetched twice.
        for (id in ids.ids)
        {
            result +=
                api.getCityNewsArticle(account.id, id).article
        }

        return QueryResult(
            parameters,
            result
        )
    }
}
