/*
 * Shows the construction works filter sheet as a header row followed by one LazyColumn. What the
 * list shows depends on selectedFilter. When it is null, the list shows filter rows built by
 * ConstructionWorksFilterItem, grouped by module tab. When it is an OptionsFilter, the list shows
 * option rows built by OptionItemContent. The composable keeps no state of its own; it reads
 * filters and selectedFilterOptions from the module tabs, and the option rows write choices back
 * into that map.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.Filter
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.OptionsFilter
import ru.velvebex.mh.shared.module.core.ui.CloseIconButton

/**
 * The filters sheet. Without a selected filter it lists every module's filters; with one it lists
 * that filter's options. Choices go into the modules' selected options and take effect when the
 * caller applies them. Back leaves an opened filter through onClose, and the filter list through
 * onBack.
 */
@Composable
internal fun ConstructionWorksFilterContent(
    account: Account,
    moduleTabs: List<ModuleState<*, *>>,
    selectedFilter: Filter?,
    onFilterSelected: (Filter) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    // The module that offers the opened filter, or null when none is opened.
    val selectedGroup = selectedFilter?.let { filter ->
        moduleTabs.firstOrNull { filter in it.filters.value }
    }
    // The header sits above the list in a full-width column.
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back button leads from an opened filter back to the list through onClose, and
            // from the top level out of the sheet through onBack.
            ConstructionWorksBackButton(onNavigateBack = if (selectedFilter != null) onClose else onBack)
            // The title is the opened filter's title, or "Фильтры" at the top level, and takes the
            // width left between the two buttons.
            Text(
                text = selectedFilter?.title ?: "Фильтры",
                modifier = Modifier.weight(1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The close button always calls onBack, even while a filter's options are open.
            CloseIconButton(onClick = onBack)
        }
        // The bottom content padding is 82 dp plus the navigation bar inset, so the last row can
        // be scrolled clear of the bottom edge.
        LazyColumn(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                bottom = 82.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.Top
        ) {
            // At the top level, each module tab adds its filter rows in the order of moduleTabs.
            if (selectedFilter == null) {
                for (group in moduleTabs) {
                    val filters = group.filters.value
                    // A module with no filters is skipped entirely, heading included.
                    if (filters.isEmpty()) continue
                    // Module headings appear only when there is more than one tab. A single module
                    // shows its filters with no heading.
                    if (moduleTabs.size > 1) {
                        item { Text(group.module.title, Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold) }
                    }
                    // The row content is built once per group and then called for each index.
                    val row = ConstructionWorksFilterItem(filters, onFilterSelected, group)
                    items(filters.size) { index -> row(this, index) }
                }
            } else if (selectedFilter is OptionsFilter && selectedGroup != null) {
                // The unchecked cast takes the group's selected options to be a map from filter
                // key to a List<WithId>. The map is passed on so that choices are written straight
                // into the module's state. An OptionsFilter that no tab offers, or any other kind
                // of filter, leaves the list empty.
                @Suppress("UNCHECKED_CAST")
                val selectedOptions = selectedGroup.selectedFilterOptions as SnapshotStateMap<String, List<WithId>>
                // The current choices for this filter come from its key; a key with no entry gives
                // an empty list.
                val row = OptionItemContent(
                    selectedFilter.options,
                    selectedOptions[selectedFilter.key].orEmpty(),
                    selectedOptions,
                    selectedFilter
                )
                // Options are listed one row each, in the order of selectedFilter.options.
                items(selectedFilter.options.size) { index -> row.invoke(this, index) }
            }
        }
        // A Spacer with only bottom padding adds 16 dp of empty height below the list.
        Spacer(Modifier.padding(bottom = 16.dp))
    }
}
