/*
 * Loads administration article content for the account, one API call per requested id, in the
 * order of the ids. The result keeps the unchanged condition, and an empty id list makes no calls.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.article.api.ArticleApi
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds

class RemoteAdministrationArticleContentRepository(
    account: Account,
    val api: ArticleApi
) : BaseAccountRepository<AdministrationArticleContent>(account) {
    override suspend fun query(condition: List<Parameter>): QueryResult<AdministrationArticleContent> {
        // The ids come only from the LongIds parameter. Any other parameters in the condition do
        // not change the request.
        val ids = condition.getRequiredParameter(LongIds::class).ids
        return QueryResult(
            condition, ids.map { id ->
                api.getAdministrationArticle(account.id, id).article
            }
        )
    }
}
