/*
 * Serializable navigation destination that shows either the current or the archived list of
 * construction works. It wires the list callbacks to the main navigation state and city config
 * taken from composition locals. Item clicks are routed by runtime type: an incident opens its
 * details screen, and a construction work opens its details screen only when both a city config
 * and a navigation state are present. The current view adds an archive action that pushes a new
 * instance of this screen with isArchive set to true.
 */
package ru.velvebex.mh.shared.module.constructionworks.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.ui.ConstructionWorksArchiveScreenContent
import ru.velvebex.mh.shared.module.constructionworks.ui.ConstructionWorksScreenContent
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.module.incident.navigation.IncidentDetailsScreen
import ru.velvebex.mh.shared.navigation.Screen

@Serializable
class ConstructionWorksScreen(
    val isArchive: Boolean
) : Screen {

    @Composable
    override fun Content() {
        val city = LocalCityConfig.current
        val navigationState = LocalMainContent.current
        // Remembered against navigationState, so the lambda is rebuilt only when that state
        // changes; with a null state, back does nothing.
        val onBack: () -> Unit = remember(navigationState) { { navigationState?.popBackStack() } }
        // City is a key because the construction work branch captures city.cityId, and any other
        // WithId type falls through the when and is ignored.
        val onItemClick: (WithId) -> Unit = remember(navigationState, city) {
            { item: WithId ->
                when (item) {
                    is PublicIncident ->
                        navigationState?.navigate(IncidentDetailsScreen(item.id.toLong(), false))
                    is ConstructionWork ->
                        if (city != null && navigationState != null)
                            navigationState.navigate(
                                ConstructionWorksDetailsScreen(city.cityId, item.id)
                            )
                }
            }
        }
        if (isArchive) {
            ConstructionWorksArchiveScreenContent(onBack, onItemClick)
        } else {
            // Created only in the current view, since the archive view has no archive action.
            val onArchiveClick: () -> Unit = remember(navigationState) {
                {
                    navigationState?.navigate(ConstructionWorksScreen(true))
                }
            }
            ConstructionWorksScreenContent(onBack, onArchiveClick, onItemClick)
        }
    }
}
