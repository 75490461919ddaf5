package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

// Header with the filter's label and a close button that deselects the filter and rolls back its
// pending changes, followed by the editor that matches the filter's type.
@Composable
private fun DgTwinFilterView(
    model: FiltersViewModel,
    filter: Category.Page.Filter
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                filter.label.orEmpty(),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            IconButton({
                model.selectFilter(null)
                model.rollback(filter.id)
            }, modifier = Modifier.size(56.dp)) {
                Icon(Icons.Default.Close, "")
            }
        }
        // "choice" and "single" share the same editor. Any other type, including null, renders
        // only the header with no editor below it.
        when (filter.type) {
            "choice" ->
                DgTwinChoiceFilterView(model, filter)

            "single" ->
                DgTwinChoiceFilterView(model, filter)

            "datetime" ->
                DgTwinDateFilterView(model, filter)
        }
    }
}
