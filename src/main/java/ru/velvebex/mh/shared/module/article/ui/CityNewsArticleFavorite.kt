package ru.velvebex.mh.shared.module.article.ui

import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry

/**
 * The server toggles the like, so marking and unmarking both send the toggle request.
 */
internal suspend fun markCityNewsArticleAsFavorite(registry: ArticleRepositoryRegistry, article: CityNewsArticle) {
    toggleArticleLike(registry, article)
}

internal suspend fun unmarkCityNewsArticleAsFavorite(registry: ArticleRepositoryRegistry, article: CityNewsArticle) {
    toggleArticleLike(registry, article)
}
