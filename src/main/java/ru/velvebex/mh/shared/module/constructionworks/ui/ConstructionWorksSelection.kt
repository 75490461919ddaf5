/*
 * Renders a panel of the items selected across several module tabs, merged into one list. Each
 * tab's selection state is read once at the top, and everything shown is derived from those
 * snapshots. If any tab is loading, a spinner is shown. Otherwise, if any tab has an error, the
 * first error is shown; if not, a lazy list of preview cards appears. The header shows a
 * pluralized count only when nothing is loading and no tab has an error, and its close button
 * calls onDismiss.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.pluralStringResource

import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionsModuleState
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.module.core.ui.CloseIconButton
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.module.incident.ui.IncidentPreviewCard
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.search_found_count_fem
import ru.velvebex.mh.shared.resources.work_plural

@Composable
fun ConstructionWorkSelection(
    moduleTabs: List<ModuleState<out WithId, *>>,
    onDismiss: () -> Unit,
    onItemClick: (WithId) -> Unit,
    modifier: Modifier = Modifier
) {
    // One snapshot per tab, kept in tab order, so busy, errors and allItems below agree with each
    // other.
    val items = moduleTabs.map { it.selectedItems.state.value }
    // True as soon as a single tab is loading, even if other tabs already have results.
    val busy = items.any { it.loading }
    // Tabs without an error drop out, and order is kept, so errors.first() below belongs to the
    // earliest failing tab.
    val errors = items.mapNotNull { it.error }
    // A null result contributes nothing; for example, tabs holding 2 and 3 items give a list of 5,
    // with the first tab's items first.
    val allItems = items.flatMap { it.result?.items ?: emptyList() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val workCount = allItems.size
            // Hidden while loading or on error, so a partial count is never shown; a count of 0
            // can still appear.
            if (!busy && errors.isEmpty()) {
                WorksCounter(
                    pluralStringResource(Res.plurals.search_found_count_fem, workCount),
                    pluralStringResource(Res.plurals.work_plural, workCount),
                    workCount
                )
            }
            // The weighted spacer takes the leftover width, pushing the close button to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            CloseIconButton(onClick = onDismiss)
        }
        when {
            // Loading is checked first, so it wins over errors from other tabs.
            busy -> {
                Box(
                    modifier = Modifier
                        .padding(48.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            errors.isNotEmpty() -> {
                ErrorMessagePanel(
                    errors.first(),
                    modifier = Modifier
                        .padding(16.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .fillMaxSize()
                )
            }
            else -> {
                // Used only to resolve category ids; it is null when no tab is a
                // ConstructionsModuleState.
                val constructionsState = moduleTabs.filterIsInstance<ConstructionsModuleState>()
                    .firstOrNull()
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Keys come from ids, so every item across all tabs needs a non-null id, and
                    // ids must be distinct because lazy lists reject duplicate keys.
                    items(allItems, key = { it.id!! }) { item ->
                        val onClick: () -> Unit = remember(onItemClick, item) { { onItemClick(item) } }
                        // An item that is neither type takes a slot but draws no card.
                        when (item) {
                            is PublicIncident -> {
                                IncidentPreviewCard(item, onClick)
                            }
                            is ConstructionWork -> {
                                // The category stays null when the work has no categoryId or no
                                // constructions tab exists.
                                ConstructionWorkPreviewCard(
                                    work = item,
                                    category = item.categoryId?.let { constructionsState?.getCategory(it) },
                                    onClick = onClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
