/*
 * Lets Ktorfit obtain an ArticleApi through its ClassProvider interface by building a new
 * implementation bound to the given Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.article.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

class _ArticleApiProvider : ClassProvider<ArticleApi> {
    override fun create(_ktorfit: Ktorfit): ArticleApi = _ArticleApiImpl(_ktorfit)
}
