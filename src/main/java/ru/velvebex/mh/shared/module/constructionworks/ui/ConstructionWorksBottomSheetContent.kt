/*
 * Renders the construction-works bottom sheet by switching on the view model's BottomSheetContent
 * value: a shimmering placeholder while loading, the module list, the filter panel, or an item
 * selection view. The callbacks handed to the children mostly write back to
 * model.bottomSheetContent or model.selectedFilter, so moving between MAIN, FILTERS and SELECTION
 * happens by changing that state and recomposing. Those lambdas are wrapped in remember, keyed on
 * what they capture, so the children get the same instance across recompositions until a key
 * changes.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionWorksScreenViewModel
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionWorksScreenViewModel.BottomSheetContent
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.Filter
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_sort_arrows
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * isLoading, isRefreshing and outFiltersRowHeight are used only by the MAIN branch;
 * outFiltersRowHeight is passed through so the list content can report a height back to the
 * caller.
 */
@Composable
internal fun ConstructionWorksBottomSheetContent(
    state: BottomSheetContent,
    model: ConstructionWorksScreenViewModel,
    moduleTabs: List<ModuleState<out WithId, *>>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    outFiltersRowHeight: MutableState<Dp>,
    onItemClick: (WithId) -> Unit,
    onFullyExpand: () -> Unit,
    onFiltersClose: () -> Unit
) {
    when (state) {
        // The shimmer is stacked over the skeleton, and matchParentSize makes it cover the
        // skeleton's bounds without itself affecting the Box's size, which comes from the
        // skeleton's fillMaxSize.
        BottomSheetContent.LOADING -> Box {
            BottomSheetContentSkeleton(
                modifier = Modifier.fillMaxSize()
            )

            ShimmerEffectBox(
                modifier = Modifier.matchParentSize()
            )
        }

        BottomSheetContent.MAIN -> ConstructionWorksListContent(
            modifier = Modifier.fillMaxWidth(),
            tabs = moduleTabs,
            isLoading = isLoading,
            isRefreshing = isRefreshing,
            isSearchMode = model.isSearchMode(),
            outFiltersRowHeight = outFiltersRowHeight,
            selectedModuleId = model.selectedModuleId,
            onModuleSelected = remember(model) { { moduleId -> model.changeSelectedModuleId(moduleId) } },
            onFiltersOpen = remember(moduleTabs, model, onFullyExpand) {
                {
                    // Pending filter choices on every tab are reset before the panel opens, so the
                    // panel starts from a fresh selection; this lambda is keyed on moduleTabs so
                    // it resets the current list rather than a stale one.
                    moduleTabs.forEach { it.resetSelectedFilterOptions() }
                    // The state is switched before onFullyExpand runs, so the expansion request is
                    // made for the filters view.
                    model.bottomSheetContent = BottomSheetContent.FILTERS
                    onFullyExpand()
                }
            },
            onItemClick = onItemClick
        )

        // onBack only returns the sheet to MAIN, while onClose is handed to the caller's
        // onFiltersClose; a selected filter is written straight to the view model.
        BottomSheetContent.FILTERS -> ConstructionWorksFilterContent(
            account = model.account,
            moduleTabs = moduleTabs,
            selectedFilter = model.selectedFilter,
            onFilterSelected = remember(model) { { filter: Filter -> model.selectedFilter = filter } },
            onClose = onFiltersClose,
            onBack = remember(model) { { model.bottomSheetContent = BottomSheetContent.MAIN } }
        )

        // Dismissing returns to MAIN, and item clicks go to the same onItemClick used by the list.
        BottomSheetContent.SELECTION -> ConstructionWorkSelection(
            moduleTabs = moduleTabs,
            onDismiss = remember(model) { { model.bottomSheetContent = BottomSheetContent.MAIN } },
            onItemClick = onItemClick,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun BottomSheetContentSkeleton(
    modifier: Modifier = Modifier
) {
    // Read once and reused for every placeholder block; the other theme colours are read inline
    // where needed.
    val tertiaryText = LocalColorTheme.current.tertiaryText

    Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        // BoxWithConstraints exposes maxWidth inside the 16dp padding; for a 360dp sheet that is
        // 328dp, giving buttons of (328 - 16) / 2 = 156dp.
        BoxWithConstraints {
            // Two buttons share the row width minus the spacing between them
            val buttonWidth = (maxWidth - 16.dp) / 2

            Row(
                modifier = Modifier.padding(bottom = 36.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each placeholder button holds a 40dp square in the card background colour, inset
                // 8dp from its rounded edge.
                repeat(2) {
                    Box(
                        modifier = Modifier
                            .width(buttonWidth)
                            .background(tertiaryText, RoundedCornerShape(10.dp))
                            .padding(8.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .background(
                                    LocalColorTheme.current.cardBackground,
                                    RoundedCornerShape(8.dp)
                                )
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier.padding(bottom = 26.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // weight(1f) gives this column whatever width is left after the fixed 140dp and 40dp
            // boxes and the two 12dp gaps.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(width = 140.dp, height = 18.dp)
                        .background(tertiaryText, CircleShape)
                )

                Box(
                    modifier = Modifier
                        .size(width = 50.dp, height = 28.dp)
                        .background(tertiaryText, CircleShape)
                )
            }

            Box(
                modifier = Modifier
                    .size(width = 140.dp, height = 40.dp)
                    .background(tertiaryText, RoundedCornerShape(8.dp))
            )

            Box(
                modifier = Modifier
                    .size(width = 40.dp, height = 40.dp)
                    .background(tertiaryText, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null because the icon is only decoration inside a
                // placeholder.
                Icon(
                    painter = painterResource(Res.drawable.ic_sort_arrows),
                    contentDescription = null,
                    tint = LocalColorTheme.current.secondaryText
                )
            }
        }

        Box(
            modifier = Modifier
                .height(400.dp)
                .fillMaxWidth()
                .background(color = tertiaryText, shape = RoundedCornerShape(20.dp))
        )

        // The weighted Spacer takes up the column's leftover height below the 400dp block when the
        // column is given a bounded height.
        Spacer(modifier = Modifier.weight(1f))
    }
}
