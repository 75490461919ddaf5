/*
 * Renders a watched item by its runtime type. A PublicIncident becomes an incident preview card
 * and a ConstructionWork becomes a construction work preview card, and each passes itself to
 * onItemClick when tapped. Items of any other type draw nothing.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionsModuleState
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.module.incident.ui.IncidentPreviewCard

internal class WatchedItemContent(
    private val onItemClick: (WithId) -> Unit,
    private val selectedModule: ModuleState<out WithId, out Any>?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, item: WithId) {
        when (item) {
            is PublicIncident -> IncidentPreviewCard(incident = item, {
                onItemClick(item)
            })

            is ConstructionWork -> ConstructionWorkPreviewCard(
                work = item,
                category = item.categoryId?.let {
                    (selectedModule as? ConstructionsModuleState)?.getCategory(it)
                },
                {
                    onItemClick(item)
                }
            )
        }
    }
}
