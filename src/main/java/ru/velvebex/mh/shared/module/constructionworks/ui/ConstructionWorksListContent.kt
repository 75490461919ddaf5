/*
 * Draws tabs for modules, then the filters row, an optional reset button, a progress bar and a
 * lazy list for the module matching the selected id. Selection is not stored here: a tab tap only
 * reports the id through onModuleSelected, so the caller must pass it back as selectedModuleId for
 * anything to change. The filters row writes its measured height into outFiltersRowHeight, which
 * the caller shares. Rows are drawn by WatchedItemContent through watchItems.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleStateWithNotifications
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_sort_arrows
import ru.velvebex.mh.shared.ui.watchItems

/**
 * A single top-level lambda instance, passed as the reset button's content on every recomposition.
 */
private val resetFiltersLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = "Сбросить фильтры",
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Like resetFiltersLambda, one shared instance; its null contentDescription leaves the icon
 * without an accessibility label.
 */
private val sortArrowIconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_sort_arrows),
        contentDescription = null
    )
}

/**
 * The main sheet body: one tab per module, the filters row of the selected module and its works.
 * In search mode a row offers to reset the selected module's filters.
 */
@Composable
internal fun ConstructionWorksListContent(
    modifier: Modifier,
    tabs: List<ModuleState<*, *>>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isSearchMode: Boolean,
    outFiltersRowHeight: MutableState<Dp>,
    selectedModuleId: Long,
    onModuleSelected: (Long) -> Unit,
    onFiltersOpen: () -> Unit,
    onItemClick: (WithId) -> Unit,
) {
    // An unknown id falls back to the first tab.
    val currentModule = tabs.find { it.module.id == selectedModuleId } ?: tabs.firstOrNull()
    // Needed inside onSizeChanged, which reports pixels; for example, 96 px at density 2.0 becomes
    // 48.dp.
    val density = LocalDensity.current
    Column(modifier) {
        Row(
            Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A badge appears only when the state is a ModuleStateWithNotifications with a
            // positive count, so 3 gives "+3". Other states count as 0, and 0 or negative gives
            // null.
            for (tab in tabs) {
                // Selection is compared against currentModule, not selectedModuleId, so with an
                // unknown id the first tab shows as selected.
                TabButton(
                    title = makeTwoLine(tab.module.title),
                    count = tab.worksCount.value.toString(),
                    badge = with((tab as? ModuleStateWithNotifications)?.notificationsCount?.value ?: 0) { if (this > 0) "+$this" else null },
                    selected = tab.module.id == currentModule?.module?.id,
                    onClick = { onModuleSelected(tab.module.id) },
                )
            }
        }
        // With an empty tabs list currentModule is null, so only the tab row and possibly the
        // progress bar appear.
        if (currentModule != null) {
            // onSizeChanged comes before padding, so the reported height includes the 10.dp bottom
            // padding.
            FiltersRow(
                onShowFilters = onFiltersOpen,
                appliedFilters = currentModule.appliedFilterOptions.size,
                worksCount = currentModule.worksCount.value,
                modifier = Modifier
                    .onSizeChanged { outFiltersRowHeight.value = with(density) { it.height.toDp() } }
                    .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            )
            // The button calls clearFilters on the module state itself rather than going through a
            // callback.
            if (isSearchMode) {
                TextButton(
                    onClick = { currentModule.clearFilters() },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    content = resetFiltersLambda
                )
            }
        }
        // Both flags show the same bar, and the list below stays in place while it runs.
        if (isLoading || isRefreshing) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // The unchecked cast turns the star-projected state into ModuleState<out WithId, out Any>
        // for WatchedItemContent. Each item is cast to WithId again inside the row lambda.
        currentModule?.let { module ->
            @Suppress("UNCHECKED_CAST")
            val itemContent = WatchedItemContent(onItemClick, module as ModuleState<out WithId, out Any>)
            // The bottom padding adds the navigation bar inset so the last item can scroll clear
            // of that bar.
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The items come from module.items.state.value, and module.items::retry is handed
                // over as the retry action.
                watchItems(module.items.state.value, module.items::retry) { item ->
                    itemContent(this, item as WithId)
                }
            }
        }
    }
}
