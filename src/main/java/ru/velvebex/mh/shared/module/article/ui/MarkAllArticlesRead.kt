package ru.velvebex.mh.shared.module.article.ui

import ru.velvebex.mh.shared.module.article.repository.ArticleRepositoryRegistry
import ru.velvebex.mh.shared.module.core.LegacyAdapter

/**
 * Marks every administration article read on the server, then tells the legacy app (its unread
 * counter). A failure is printed and not rethrown; the legacy app is then not told.
 */
internal suspend fun ArticleRepositoryRegistry.markAllArticlesRead(legacyAdapter: LegacyAdapter) {
    try {
        markAllAdministrationArticlesAsRead()
        legacyAdapter.notifyReadAllAdministrationArticles()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
