/*
 * Wraps a list of filters as one list row for a delegate-based adapter.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel

import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter

class FiltersItemViewModel(val filters: List<Filter>) : BaseModel {
    /**
     * The class overrides neither equals nor hashCode, so this id is per instance: two rows
     * holding equal filters still get different ids.
     */
    override fun getDelegateId(): Long {
        return hashCode().toLong()
    }
}
