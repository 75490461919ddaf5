package ru.velvebex.mh.shared.module.constructionworks.ui

import ru.velvebex.mh.shared.module.constructionworks.viewmodel.Filter

/**
 * Zero-argument callback that passes its stored filter to onSelectFilter each time it is invoked.
 */
internal class SelectFilterAction(
    private val onSelectFilter: (Filter) -> Unit,
    private val filter: Filter
) : () -> Unit {
    override fun invoke() {
        onSelectFilter(filter)
    }
}
