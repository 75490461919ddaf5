package ru.velvebex.mh.shared.module.article.ui

import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry

public suspend fun toggleArticleLike(registry: ArticleRepositoryRegistry, article: CityNewsArticle) {
    // Any Exception, including coroutine cancellation, is printed and not passed to the caller.
    try {
        registry.toggleLike(article)
    } catch (error: Exception) {
        error.printStackTrace()
    }
}
