package ru.velvebex.mh.shared.module.article.api

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Each call builds a new instance, and nothing here caches it.
 */
fun Ktorfit.createArticleApi(): ArticleApi {
    return _ArticleApiImpl(this)
}
