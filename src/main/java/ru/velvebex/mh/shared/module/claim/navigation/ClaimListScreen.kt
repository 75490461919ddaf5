/*
 * Shows a scrollable list of claims filtered by status, with a status filter form and an optional
 * map entry point. The filter form lives in the view-model entity under the key "filters", so it
 * survives recomposition. The form's parameters plus the first page make one query, and the same
 * query is used both to page the list items and to peek the cached result's extra attributes.
 * Navigation to details or the map goes through the main-content navigator and does nothing when
 * that navigator is absent.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.SimpleStringOption
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.repository.ClaimsExtra
import ru.velvebex.mh.shared.module.claim.ui.ClaimListHeader
import ru.velvebex.mh.shared.module.claim.ui.ClaimPreview
import ru.velvebex.mh.shared.module.core.ui.ImageMessagePanel
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems

/**
 * The constructor's filter is only the initial status for the form builder, "all" by default;
 * later changes are made in the form, not here.
 */
@Serializable
class ClaimListScreen(
    val filter: String = "all",
) : Screen {
    @Composable
    override fun Content() {
        val nav = LocalMainContent.current
        val theme = LocalColorTheme.current
        val cityConfig = LocalCityConfig.current
        // This stays null when there is no city config or it has no claims module, and the top bar
        // then falls back to the enum constant's name.
        val module = cityConfig?.findModule(CityConfig.Module.Kind.CLAIMS)
        val viewModelEntity = rememberViewModelEntity()
        // getOrCreate builds the form only on the first call for this key; later calls return the
        // same instance, so the bottom sheet, header and builder all share one component.
        val selectStatusFormComponent =
            viewModelEntity.getOrCreate(FormComponent::class, "filters") { FormComponent() }
        FormFieldModalBottomSheet(selectStatusFormComponent)

        // Because the component is the only remember key, the builder and its option list run once
        // per form instance, not on every recomposition.
        val filterParameters by remember(selectStatusFormComponent) {
            ClaimFiltersFormBuilder(filter, null).updateForm(
                selectStatusFormComponent,
                listOf(
                    SimpleStringOption("all", "Все сообщения"),
                    SimpleStringOption("active", "Активные сообщения"),
                    SimpleStringOption("archive", "Завершенные сообщения")
                )
            )
        }
        // Page(0) pins the query to the first page, so the peeked state below matches what
        // pagingItems starts from.
        val queryParameters = filterParameters + Page(0)
        val claimWatcher =
            viewModelEntity.getWatcherComponent(Claim::class)
        // peek can return null, for example before anything is loaded; then extra and claimsExtra
        // are null too.
        val state = claimWatcher.peek(queryParameters)
        val extra = state?.result
        // Only the first ClaimsExtra among the result attributes is used, and any other attribute
        // types are ignored.
        val claimsExtra = extra
            ?.attributes
            ?.filterIsInstance<ClaimsExtra>()
            ?.firstOrNull()

        LegacyScaffold(
            {
                val topBarTheme = LocalColorTheme.current
                LegacyTopAppBar(
                    module?.title ?: CityConfig.Module.Kind.CLAIMS.name,
                    topBarTheme.darkBackground,
                    topBarTheme.darkContent,
                )
            },
            {},
        ) {
            // The scaffold's top and bottom insets become content padding, so items can scroll
            // under the bars, with 16dp more at the bottom.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(
                    top = it.calculateTopPadding(),
                    bottom = 16.dp + it.calculateBottomPadding(),
                ),
                modifier = Modifier.fillMaxSize(),
            ) {
                val cardShape = RoundedCornerShape(15.dp)
                // A fixed key keeps the header as a separate item from the paged claims.
                item("__header") {
                    ClaimListHeader(
                        Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        selectStatusFormComponent,
                    )
                }
                // The item index is ignored; each card opens the details screen for that claim's
                // id.
                pagingItems(claimWatcher, queryParameters) { _, item ->
                    Surface(
                        onClick = {
                            nav?.navigate(ClaimDetailsScreen(item.id))
                        },
                        color = theme.cardBackground,
                        contentColor = theme.primaryText,
                        shape = cardShape,
                    ) {
                        ClaimPreview(
                            item,
                            true,
                            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                .fillMaxWidth(),
                        )
                    }
                }
                // A null extra counts as false, so the map panel appears only when the result
                // explicitly sets showMap.
                if (claimsExtra?.showMap == true) item {
                    ImageMessagePanel(
                        "Все сообщения",
                        "На карте",
                        {
                            nav?.navigate(ClaimMapScreen())
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    )
                }
            }
        }
    }
}
