/*
 * Supplies the filter-chip title for one feed filter value, using a fixed Russian label for each
 * value.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel

import ru.velvebex.mh.domain.network.ApiService
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter

class FeedFilterOption(val filter: ApiService.FeedFilter) : Filter.Option {
    override val title: String
        get() = when (filter) {
            ApiService.FeedFilter.UNREAD -> "Только новое"
            ApiService.FeedFilter.NEWS -> "Только новости"
            ApiService.FeedFilter.INCIDENT -> "Только отключения"
        }
}
