package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import kotlin.text.contains
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

// --- Choice Views ---

@Composable
private fun DgTwinChoiceFilterView(
    scope: ColumnScope,
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    onItemClick: ((String) -> Unit)? = null
) {
    val selectedOptions by model.currentSelection.collectAsState()
    var searchText by remember { mutableStateOf("") }
    // A filter with no entry in the selection map counts as having nothing selected.
    val currentSelection = selectedOptions[filter.id] ?: emptyList<String>()

    val options = filter.options.entries.toList()

    // An empty search string matches every option, so the full list shows until the user types.
    val filteredList = options.filter { it.value.contains(searchText, ignoreCase = true) }

    val isSingleValue = model.isSingleValue(filter.id)
    // The search field appears only with more than 10 options, e.g. 11 options show it and 10 do
    // not.
    val showSearchUI = options.size > 10

    // Without a caller's handler, a tap in single-value mode toggles, applies and closes the
    // filter at once. Multi-value choices wait for the apply button.
    val onAction = onItemClick ?: { optionId ->
        model.toggleOption(filter.id, optionId)
        if (isSingleValue) {
            model.apply()
            model.selectFilter(null)
        }
    }

    if (showSearchUI) {
        DgTwinSearchField(
            value = searchText,
            onValueChange = { searchText = it },
            placeholder = stringResource(R.string.menu_search),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
        )
        if (searchText.isNotEmpty()) {
            Text(
                text = "Найдено ${filteredList.size}",
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp
            )
            Divider(color = Color(0xFFEAEDF0))
        }
        if (filteredList.isEmpty()) {
            DgTwinEmptyView(
                text = stringResource(R.string.dgtwin_empty_message),
                modifier = Modifier.fillMaxWidth(),
                imageRes = R.drawable.img_robot_sad
            )
        }
    }

    // Only multi-value mode forces the list to fill the leftover height, which keeps the selection
    // panel and apply button at the bottom. Single-value lists shrink to their content.
    LazyColumn(
        modifier = scope.run { Modifier.weight(1f, !isSingleValue) },
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        // Keying by option id keeps each row's identity stable as the search narrows the list.
        itemsIndexed(
            items = filteredList,
            key = { _, item -> item.key }
        ) { _, entry ->
            DgTwinChoiceFilterItem(
                entry = entry,
                isSingleValue = isSingleValue,
                onClick = onAction,
                currentSelection = currentSelection
            )
        }
    }

    if (!isSingleValue) {
        Surface(
            shadowElevation = 12.dp,
            color = MaterialTheme.colorScheme.surfaceVariant,
            shape = RectangleShape
        ) {
            DgTwinChoiceFilterContent(
                currentSelection = currentSelection,
                filter = filter,
                onItemClick = onAction,
                model = model
            )
        }
        DgTwinFilterApplyButton(onClick = { model.apply(); model.selectFilter(null) }, enabled = true)
    }
}
