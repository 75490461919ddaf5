/*
 * Shows the voting list for the current city as cards below a filter row. Filter definitions are
 * fetched for the city and turned into a form kept in the view-model entity under the "filters"
 * key. The values chosen in that form are sent with the voting query, along with the city id and
 * the first page. The bottom sheet, the filter row and the query all use that one FormComponent.
 * Tapping a card or its button opens the details screen for that voting in the same city.
 */
package ru.velvebex.mh.shared.module.voting.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.entity.form.ui.LegacyFilterRow
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.voting.data.Voting
import ru.velvebex.mh.shared.module.voting.data.VotingFilters
import ru.velvebex.mh.shared.module.voting.ui.VotingItemView
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.watchItems

@Serializable
class VotingListScreen : Screen {
    @Composable
    override fun Content() {
        val cityConfig = LocalCityConfig.current
        // The module can be null when there is no city config or no voting module; it is used only
        // for the bar title.
        val module = cityConfig?.findModule(CityConfig.Module.Kind.VOTING)
        val vm = rememberViewModelEntity()
        // The form is looked up by the "filters" key, so the sheet and the filter row below get
        // the same instance.
        val filterFormComponent = vm.getOrCreate(FormComponent::class, "filters") {
            FormComponent()
        }
        FormFieldModalBottomSheet(filterFormComponent)
        val filterWatcher = vm.getWatcherComponent(VotingFilters::class)
        // Without a city config the parameter list is empty. Only the first filter set is used,
        // and it is null until a result with items arrives.
        val filters = filterWatcher.get(listOfNotNull(cityConfig?.let { CityId(it.cityId) })).result?.items?.firstOrNull()
        // Values selected in the filter form become extra query parameters
        val extraFilter = if (filters != null) {
            // Keyed on filters, so the form is rebuilt only when new filter data arrives, not on
            // every recomposition.
            remember(filters) {
                VotingFormBuilder().updateForm(filterFormComponent, filters)
            }.value
        } else {
            // Until filters load, the voting query carries no form values.
            emptyList()
        }
        val votingWatcher = vm.getWatcherComponent(Voting::class)
        // For example, with a city config and no filters loaded, the parameters are CityId(cityId)
        // followed by Page(0).
        val votingState = votingWatcher.get(extraFilter + listOfNotNull(cityConfig?.let { CityId(it.cityId) }, Page(0)))
        val colorTheme = LocalColorTheme.current
        val mainContent = LocalMainContent.current
        LegacyScaffold(
            topBar = {
                val ct = LocalColorTheme.current
                LegacyTopAppBar(
                    title = module?.title ?: CityConfig.Module.Kind.VOTING.name,
                    containerColor = ct.darkBackground,
                    contentColor = ct.darkContent
                )
            },
            {},
        ) {
            val state = rememberLazyListState()
            LazyColumn(
                state = state,
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = it,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One shape is created per list build and shared by every card.
                val shape = RoundedCornerShape(16.dp)
                item {
                    // The filter row is the first list item, so it scrolls with the cards.
                    LegacyFilterRow(filterFormComponent, Modifier.padding(horizontal = 16.dp))
                }
                watchItems(votingState) {
                    // Remembered per city, navigator and item, so the card and its button share
                    // one lambda.
                    val onClick = remember(cityConfig, mainContent, it) {
                        {
                            val config = cityConfig
                            // With no city config or no main content, a tap does nothing.
                            if (config != null && mainContent != null) {
                                mainContent.navigate(VotingDetailsScreen(it.id, config.cityId))
                            }
                        }
                    }
                    Surface(
                        shape = shape,
                        color = colorTheme.cardBackground,
                        contentColor = colorTheme.primaryText,
                        onClick = onClick,
                    ) {
                        VotingItemView(
                            voting = it,
                            modifier = Modifier.padding(16.dp),
                            onButtonClick = onClick,
                        )
                    }

                }
            }
        }
    }

    companion object
}
