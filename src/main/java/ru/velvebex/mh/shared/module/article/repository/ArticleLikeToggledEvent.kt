/*
 * Carries the server's like response for one article. As Updated it is keyed by LongId(articleId).
 * Through mutate it copies the response's favorite count and flag onto the matching article.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.article.api.data.LikeArticleResponse
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent
import ru.velvebex.mh.shared.module.article.data.Article
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.repository.ItemMutator
import ru.velvebex.mh.shared.repository.Updated
import ru.velvebex.mh.shared.repository.parameter.LongId

data class ArticleLikeToggledEvent(
    val articleId: Long,
    val response: LikeArticleResponse,
) : Updated(LongId(articleId)), ItemMutator<Article> {
  /**
   * Example: an item with id 5 and isFavorite false, given articleId 5 and a response with
   * isFavorite true and favoriteCount 12, becomes a copy with 12 and true. Applying the same event
   * again gives null, because the flags now match.
   */
  override fun mutate(item: Article): Article? =
      if (item.id == articleId && item.isFavorite != response.isFavorite) {
        // Branches by concrete type so copy is called on each of the four data types. Any other
        // Article gives null.
        when (item) {
          is CityNewsArticle ->
              item.copy(
                  favoriteCount = response.favoriteCount,
                  isFavorite = response.isFavorite,
              )
          is CityNewsArticleContent ->
              item.copy(
                  favoriteCount = response.favoriteCount,
                  isFavorite = response.isFavorite,
              )
          is AdministrationArticle ->
              item.copy(
                  favoriteCount = response.favoriteCount,
                  isFavorite = response.isFavorite,
              )
          is AdministrationArticleContent ->
              item.copy(
                  favoriteCount = response.favoriteCount,
                  isFavorite = response.isFavorite,
              )
          else -> null
        }
      } else {
        // Reached for a different article id, or when the item's favorite flag already equals the
        // response.
        null
      }
}
