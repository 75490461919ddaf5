/*
 * Refreshes the articles watcher and then the categories watcher, one after the other, and clears
 * isRefreshing only after both calls return.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.runtime.MutableState
import ru.velvebex.mh.shared.module.article.data.CityNewsArticle
import ru.velvebex.mh.shared.viewmodel.IWatcher

public suspend fun refreshCityNews(
    articlesWatcher: IWatcher<CityNewsArticle>,
    categoriesWatcher: IWatcher<CityNewsArticle.Category>,
    isRefreshing: MutableState<Boolean>
) {
    articlesWatcher.refresh()
    categoriesWatcher.refresh()
    isRefreshing.value = false
}
