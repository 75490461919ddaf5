/*
 * Registers the five article repositories by their item class in a map registry and runs two
 * account actions against the server. Each action calls the article API with the account id first
 * and only then passes an event to the notify method of the repositories of that article kind.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.article.api.ArticleApi
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent
import ru.velvebex.mh.shared.module.article.data.Article
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * Each constructor repository is also given to the map registry under its item class, so the
 * registry holds the same instances that toggleLike and markAllAdministrationArticlesAsRead
 * notify.
 */
class ArticleRepositoryRegistry(
    val account: Account,
    val api: ArticleApi,
    val administration: Repository<AdministrationArticle>,
    val administrationContent: Repository<AdministrationArticleContent>,
    val city: Repository<CityNewsArticle>,
    val cityCategory: Repository<CityNewsArticle.Category>,
    val cityContent: Repository<CityNewsArticleContent>
) : MapRepositoryRegistry(
    AdministrationArticle::class to administration,
    AdministrationArticleContent::class to administrationContent,
    CityNewsArticle::class to city,
    CityNewsArticle.Category::class to cityCategory,
    CityNewsArticleContent::class to cityContent
) {
    /**
     * The API response goes into one ArticleLikeToggledEvent that both the list and the content
     * repositories of that kind receive. An article of none of the four listed types makes no
     * call.
     */
    suspend fun toggleLike(article: Article) {
        when (article) {
            is CityNewsArticle, is CityNewsArticleContent -> {
                val response = api.likeCityNewsArticle(account.id, article.id)
                with(ArticleLikeToggledEvent(article.id, response)) {
                    city.notify(this)
                    cityContent.notify(this)
                }
            }
            is AdministrationArticle, is AdministrationArticleContent -> {
                val response = api.likeAdministrationArticle(account.id, article.id)
                with(ArticleLikeToggledEvent(article.id, response)) {
                    administration.notify(this)
                    administrationContent.notify(this)
                }
            }
        }
    }

    /**
     * Only the administration list repository gets the AllReadEvent. The content repository is not
     * notified.
     */
    suspend fun markAllAdministrationArticlesAsRead() {
        api.markAllAdministrationArticlesAsRead(account.id)
        administration.notify(AllReadEvent())
    }
}
