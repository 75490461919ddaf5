package ru.velvebex.mh.shared.module.article.ui

import ru.velvebex.mh.shared.module.article.data.Article
import ru.velvebex.mh.shared.module.article.data.ArticleContent
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry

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
