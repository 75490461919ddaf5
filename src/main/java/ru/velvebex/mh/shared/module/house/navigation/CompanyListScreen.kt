/*
 * Lists all companies with a city filter above the list. A FormComponent taken from the view-model
 * entity under the key "filters" holds the filter. CityFilterFormBuilder adds a city field to it
 * and returns state holding the chosen city id, and that state plus page 0 forms the first-page
 * query for the paged list. The filter row in the top bar and the modal bottom sheet both work on
 * the same form, and tapping a company opens its details screen.
 */
package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.entity.form.ui.LegacyFilterRow
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.ui.LocalAreas
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.ListCardItem
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.house.data.Company
import ru.velvebex.mh.shared.module.house.ui.CompanyItemPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems

private val companyListBottomInset: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
}

@Serializable
class CompanyListScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalMainContent.current
        val colorTheme = LocalColorTheme.current
        val cityConfig = LocalCityConfig.current
        val areas = LocalAreas.current
        val viewModel = rememberViewModelEntity()
        val companies = viewModel.getWatcherComponent(Company::class)
        // The form lives in the view-model entity under the key "filters". FormComponent() is only
        // the factory for when the entity has none under that key yet.
        val searchForm = viewModel.getOrCreate(FormComponent::class, "filters") { FormComponent() }
        // Bottom sheet bound to the same form as the filter row in the top bar.
        FormFieldModalBottomSheet(searchForm)

        // Keyed on areas and city config, so the city field is built and added to the form again
        // whenever either changes. Without a city config the default id is "-1", which selects an
        // option only if some city has that id; otherwise the field starts empty.
        val searchParameters = remember(areas, cityConfig) {
            val cityId = (cityConfig?.cityId ?: -1L)
            CityFilterFormBuilder(cityId.toString())
                .updateForm(searchForm, areas)
        }

        LegacyScaffold(
            topBar = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LegacyTopAppBar(
                        title = "Все управляющие компании",
                        containerColor = Color.Transparent,
                        contentColor = colorTheme.darkContent
                    )
                    // Row for the same form. A change of city here flows through searchParameters
                    // into the query of the list below.
                    LegacyFilterRow(
                        searchForm,
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    )
                }
            },
            {}
        ) {
            // The top and bottom scaffold padding go into the list's content padding, with 16 dp
            // extra at the bottom.
            LazyColumn(
                contentPadding = PaddingValues(
                    top = it.calculateTopPadding(),
                    bottom = it.calculateBottomPadding() + 16.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reading searchParameters.value here makes the list follow the city choice.
                // Choosing city 42 gives [CityId(42), Page(0)], and clearing the choice gives
                // [Page(0)].
                pagingItems(companies, searchParameters.value + listOf(Page(0))) { i, it ->
                    ListCardItem(
                        false,
                        false,
                        modifier = Modifier.clickable {
                            // Tapping a card opens that company's details by its id. Nothing
                            // happens when no main content is provided.
                            navigator?.navigate(
                                CompanyDetailsScreen(it.id)
                            )
                        }
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            CompanyItemPreview(it, Modifier.fillMaxWidth())
                            if (i != -1) HorizontalDivider(color = LocalContentColor.current.copy(alpha = 0.1f))
                        }
                    }
                }
            }
        }
    }
}
