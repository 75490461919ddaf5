package ru.velvebex.mh.shared.module.article.ui

import ru.velvebex.mh.shared.module.article.data.Article
import ru.velvebex.mh.shared.module.article.data.ArticleContent
import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun toggleArticleLike(
    registry: ArticleRepositoryRegistry,
    article: ArticleContent,
) {
    // Coroutine cancellation is rethrown; any other failure, including a non-Article argument
    // failing the cast, is printed and not rethrown.
    try {
        registry.toggleLike(article = article as Article)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

public suspend fun toggleArticleLike(registry: ArticleRepositoryRegistry, article: CityNewsArticle) {
    // Coroutine cancellation is rethrown; any other Exception is printed and not passed to the caller.
    try {
        registry.toggleLike(article)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        error.printStackTrace()
    }
}
