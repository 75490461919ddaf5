/*
 * Fetches pages of administration articles for the account and tells the caller how to ask for the
 * following page. query turns the Count, feed type and FromDate parameters into string request
 * parameters. The reply becomes the result items, plus up to two attributes: a NextPageQuery and a
 * NotificationCount taken from totalNotices.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.article.api.ArticleApi
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.NextPageQuery
import ru.velvebex.mh.shared.repository.attribute.NotificationCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.FromDate
import ru.velvebex.mh.shared.repository.replaceParameter
import ru.velvebex.mh.shared.repository.withoutTransitiveParameters

class RemoteAdministrationArticleRepository(
    account: Account,
    val api: ArticleApi
) : BaseAccountRepository<AdministrationArticle>(account) {
    override suspend fun query(condition: List<Parameter>): QueryResult<AdministrationArticle> {
        // Without a Count parameter a page asks for 20 items. The same count later decides whether
        // a next page is offered.
        val count = condition.getParameter(Count::class)?.count ?: 20
        val params = hashMapOf(
            "count" to count.toString()
        ).apply {
            // "actual" is not sent as a type
            condition.getParameter(AdministrationArticleFeedType::class)?.value?.let {
                if (it != "actual") {
                    set("type", it)
                }
            }
            // FromDate is in milliseconds, "to" is in seconds
            condition.getParameter(FromDate::class)?.let {
                set("to", (it.date / 1000).toString())
            }
        }
        val response = api.getAdministrationArticles(
            account.id, params
        )
        // A next page is offered only when the reply holds exactly count items, and not if
        // replaceParameter gives null. Its FromDate is one second before the last item's date: if
        // the last item is dated 1000, FromDate becomes 999000 and is sent as to=999. Transitive
        // parameters are dropped from that next query.
        return QueryResult(
            condition, response.items,
            listOfNotNull(
                response.items.takeIf { it.size == count }?.lastOrNull()?.let { article ->
                    condition.replaceParameter(FromDate((article.date - 1) * 1000))?.let { parameters ->
                        NextPageQuery(parameters.withoutTransitiveParameters())
                    }
                },
                response.totalNotices?.let { NotificationCount(it) }
            )
        )
    }
}
