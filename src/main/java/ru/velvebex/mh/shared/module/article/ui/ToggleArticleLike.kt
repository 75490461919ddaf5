package ru.velvebex.mh.shared.module.article.ui

import ru.velvebex.mh.shared.module.article.data.Article
import ru.velvebex.mh.shared.module.article.data.ArticleContent
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle

internal suspend fun toggleArticleLike(
    registry: ArticleRepositoryRegistry,
    article: ArticleContent,
) {
    // Any failure, including a non-Article argument failing the cast, is printed and not rethrown.
    try {
        registry.toggleLike(article = article as Article)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

public suspend fun toggleArticleLike(registry: ArticleRepositoryRegistry, article: CityNewsArticle) {
    // Any Exception, including coroutine cancellation, is printed and not passed to the caller.
    try {
        registry.toggleLike(article)
    } catch (error: Exception) {
        error.printStackTrace()
    }
}
