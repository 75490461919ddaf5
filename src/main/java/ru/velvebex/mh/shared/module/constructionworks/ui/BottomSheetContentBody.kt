/*
 * Picks the bottom sheet body from the BottomSheetContent value: a loading skeleton, the results
 * list, the filter panel or the selected incidents. Switching between these screens is done by
 * writing to bottomSheetContent, a MutableState owned by the caller. Opening the filters also
 * moves the sheet to the almostFull detent. The selected filter and the filters row height are
 * caller-owned MutableStates passed down so child composables can read and change them.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.composables.core.BottomSheetState
import com.composables.core.SheetDetent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.Filter
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.module.incident.data.PublicIncident

@Composable
private fun AnimatedContentScope.BottomSheetContentBody(
    state: BottomSheetContent,
    moduleTabs: List<ModuleState<PublicIncident>>,
    bottomSheetState: BottomSheetState,
    small: SheetDetent,
    filtersRowHeight: MutableState<Dp>,
    scope: CoroutineScope,
    bottomSheetContent: MutableState<BottomSheetContent>,
    almostFull: SheetDetent,
    selectedFilter: MutableState<Filter>
) {
    // The when covers all four states, so each value draws exactly one body.
    when (state) {
        BottomSheetContent.LOADING -> {
            BottomSheetContentSkeleton(
                modifier = Modifier
                    .fillMaxSize()
            )
        }

        BottomSheetContent.MAIN -> {
            // showOnlyRecentQuickFilter is true only while the sheet rests on the small detent,
            // and is recomputed on recomposition when currentDetent changes.
            ConstructionWorksSheetContent(
                modifier = Modifier.fillMaxWidth(),
                moduleTabs = moduleTabs,
                showOnlyRecentQuickFilter = bottomSheetState.currentDetent == small,
                filtersRowHeight = filtersRowHeight,
                onFiltersClick = remember(moduleTabs, scope, bottomSheetState) {
                    {
                        // Pending filter option choices in every tab are cleared, so the filter
                        // panel opens from each tab's current state.
                        moduleTabs.forEach { it.resetSelectedFilterOptions() }
                        // The content switches to FILTERS before the animation starts, so the
                        // panel is already drawn while the sheet grows.
                        bottomSheetContent.value = BottomSheetContent.FILTERS
                        // The click callback can't suspend, so the animation is launched in the
                        // caller's scope.
                        scope.launch { bottomSheetState.animateToAlmostFull(almostFull) }
                    }
                },
            )
        }

        BottomSheetContent.FILTERS -> {
            // The height is a Dp despite the Px suffix: 32dp plus 50dp plus the navigation bar
            // bottom inset. For example, a 24dp inset gives 106dp.
            val filterContentHeightPx = 32.dp +
                    50.dp +
                    WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            ConstructionWorksFilterContent(
                moduleTabs = moduleTabs,
                filterContentHeightPx = filterContentHeightPx,
                selectedFilter = selectedFilter.value,
                onSelectedFilterChanged = remember { { selectedFilter.value = it } },
                onBackToResults = remember { { bottomSheetContent.value = BottomSheetContent.MAIN } }
            )
        }

        BottomSheetContent.SELECTION -> {
            // Selected items from every tab are joined into one list, in tab order.
            val selectedIncidents = moduleTabs.flatMap { it.selectedItems.value }

            ConstructionWorkSelection(
                selectedRows = selectedIncidents,
                onBackToResults = remember { { bottomSheetContent.value = BottomSheetContent.MAIN } },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
