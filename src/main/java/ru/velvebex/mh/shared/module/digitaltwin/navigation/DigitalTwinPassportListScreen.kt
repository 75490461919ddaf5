/*
 * Shows a paged list of passports for one category and page, given by their URL names. The screen
 * keeps two forms, one for filters and one for sort, in a view-model entity. It loads the matching
 * Page and turns that page's filters into query parameters. It then joins the sort parameters, the
 * filter parameters, both URL names and page index 0 into the first-page query for the Passport
 * watcher. A header with sort and map actions appears only once the Page has loaded. An empty
 * result shows a card whose action resets the filter form.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.koin.compose.currentKoinScope
import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.repository.CategoryUrl
import ru.velvebex.mh.shared.module.digitaltwin.repository.PageUrl
import ru.velvebex.mh.shared.module.digitaltwin.ui.DigitalTwinEmptyResultView
import ru.velvebex.mh.shared.module.digitaltwin.ui.DigitalTwinPageHeader
import ru.velvebex.mh.shared.module.digitaltwin.ui.PassportPreview
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems

/**
 * The two URL names are the only data this screen carries; both are used to load the Page and
 * again in the passport query.
 */
@Serializable
internal class DigitalTwinPassportListScreen(
    val categoryUrlName: String,
    val pageUrlName: String,
) : Screen {
    @Composable
    override fun Content() {
        val mainContent = LocalMainContent.current
        val colorTheme = LocalColorTheme.current
        val localCityConfig = LocalCityConfig.current
        // The title falls back to the enum constant's name when there is no city config or it has
        // no digital-twin module; a null config gives "DIGITAL_TWIN".
        val title = localCityConfig?.findModule(CityConfig.Module.Kind.DIGITAL_TWIN)?.title
            ?: CityConfig.Module.Kind.DIGITAL_TWIN.name
        val entity = rememberViewModelEntity()
        // getOrCreate is keyed by class and a string, so "filters" and "sort" give two separate
        // forms that the entity keeps across recompositions.
        val filtersForm = entity.getOrCreate(FormComponent::class, "filters") {
            FormComponent()
        }
        val sortForm = entity.getOrCreate(FormComponent::class, "sort") {
            FormComponent()
        }
        // Both bottom sheets read the entity through LocalEntity, so they are composed inside this
        // provider.
        CompositionLocalProvider(LocalEntity provides entity) {
            FormFieldModalBottomSheet(filtersForm)
            FormFieldModalBottomSheet(sortForm)
        }
        // The result is null until the Page query finishes, and only the first returned item is
        // used.
        val result = entity.getWatcherComponent(Page::class).get(
            listOf(
                CategoryUrl(categoryUrlName),
                PageUrl(pageUrlName)
            )
        ).result
        val page = result?.items?.firstOrNull()
        // Until the page arrives the query carries no filter parameters; after that it carries
        // whatever the builder's state holds.
        val paramsFlow = if (page != null) {
            val scope = currentKoinScope()
            // The Json instance is resolved from Koin once for each scope, not on every
            // recomposition.
            val json = remember(scope) { scope.get<Json>() }
            // Keyed on page, so the filter form is rebuilt only when a different Page object
            // arrives; reading value subscribes this composable to later changes.
            val paramsState = remember(page) { PassportFormBuilder(json).updateForm(filtersForm, page.filters) }
            paramsState.value
        } else {
            emptyList<Parameter>()
        }

        // Keyed on sortForm, so the sort builder runs once per form, and the delegate reads the
        // current value of the returned state.
        val paramsSortFlow by remember(sortForm) {
            val builder = DigitalTwinSortBuilder()
            builder.updateForm(sortForm, Unit)
        }

        val watcher = entity.getWatcherComponent(Passport::class)

        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = title,
                    containerColor = Color.Transparent,
                    contentColor = colorTheme.darkContent,
                )
            }
        ) { paddings ->
            LazyColumn(
                contentPadding = PaddingValues(bottom = 16.dp + paddings.calculateBottomPadding()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The header item gets a fixed key and is left out entirely while the page is
                // null.
                if (page != null) {
                    item("__header") {
                        DigitalTwinPageHeader(
                            filterForm = filtersForm,
                            page = page,
                            topPadding = paddings.calculateTopPadding(),
                            onSortClick = {
                                sortForm.setActiveField("sort")
                            },
                            onMapClick = {
                                mainContent?.navigate(
                                    DigitalTwinMapScreen(
                                        page.identity.categoryUrlName,
                                        page.identity.pageUrlName,
                                    )
                                )
                            },
                        )
                    }
                }

                // The empty-result card and every passport preview use this same shape.
                val defaultItemShape = RoundedCornerShape(16.dp)

                // The first-page query is made of the sort params, then the filter params, then
                // the category URL, the page URL and Page(0).
                pagingItems(
                    component = watcher,
                    firstPageQuery = paramsSortFlow + paramsFlow + listOf(
                        CategoryUrl(categoryUrlName),
                        PageUrl(pageUrlName),
                        ru.velvebex.mh.shared.repository.parameter.Page(0),
                    ),
                    emptyContent = {
                        Surface(
                            shape = defaultItemShape,
                            color = colorTheme.cardBackground,
                            contentColor = colorTheme.cardContent,
                        ) {
                            // The action clears only the filter form; the sort form is not
                            // touched.
                            DigitalTwinEmptyResultView(
                                text = "Ничего не найдено.\n Измените параметры поиска",
                                actionText = "Сбросить фильтры",
                                action = {
                                    filtersForm.reset()
                                },
                                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                            )
                        }
                    },
                    itemContent = { _, passport: Passport ->
                        PassportPreview(
                            modifier = Modifier.fillMaxWidth(),
                            item = passport,
                            shape = defaultItemShape,
                            contentColor = colorTheme.cardContent,
                            color = colorTheme.cardBackground,
                        )
                    }
                )
            }
        }
    }

}
