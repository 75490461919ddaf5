package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

// Shows the screen content and, while a filter is selected, a bottom sheet with that filter.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DgTwinFiltersScaffold(
    viewModel: FiltersViewModel,
    content: @Composable () -> Unit
) {
    val currentFilterId by viewModel.currentFilterId.collectAsState()
    val filters by viewModel.filters.collectAsState()
    // Recomputed whenever either the selected id or the filter list changes; an id missing from
    // the list gives null and closes the sheet.
    val filter by remember {
        derivedStateOf { filters.firstOrNull { it.id == currentFilterId } }
    }
    // With the partial state skipped, show() opens the sheet fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    val insets = remember { getSystemBarsInsets(context) }

    // Keyed on the resolved filter object, so picking a different filter, or getting a new
    // instance with the same id, runs show() again.
    LaunchedEffect(filter) {
        if (filter != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Closing the sheet drops the selection and discards unapplied changes.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Hidden) {
            viewModel.selectFilter(null)
            viewModel.rollback()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        content()

        if (filter != null) {
            ModalBottomSheet(
                onDismissRequest = {
                    viewModel.selectFilter(null)
                    viewModel.rollback()
                },
                modifier = Modifier
                    .navigationBarsPadding()
                    .statusBarsPadding(),
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                containerColor = Color.White,
                tonalElevation = 0.dp,
                dragHandle = null
            ) {
                // A delegated property cannot be smart cast after the null check above, so the
                // value is re-read and bound here before it is passed on.
                filter?.let {
                    DgTwinFilterView(viewModel, it)
                }
            }
        }
    }
}
