package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

// Choice filter view content: the selected-count row with a reset action and
// a lazy row of the chosen options.
@Composable
private fun DgTwinChoiceFilterViewContent(
    list: List<String>,
    filter: Category.Page.Filter,
    onItemClick: (String) -> Unit,
    model: FiltersViewModel
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no selection the column renders nothing, so neither the header nor the chip row
        // takes space.
        if (list.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the count fill the row and pushes the reset action to the end.
                // alignByBaseline keeps both texts on one baseline despite the different padding.
                Text(
                    text = "Выбрано: ${list.size}",
                    modifier = Modifier
                        .alignByBaseline()
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.text_normal),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Reset goes through the model with this filter's id rather than through
                // onItemClick.
                Text(
                    text = "Сбросить всё",
                    modifier = Modifier
                        .alignByBaseline()
                        .clickable(onClick = { model.clear(filter.id) })
                        .padding(16.dp),
                    color = colorResource(id = R.color.colorAccent),
                    fontSize = 12.sp,
                )
            }
            // Options keep the order of filter.options, not the order of selection. Selected keys
            // with no matching option are dropped, so the header count (list.size) can exceed the
            // number of chips shown.
            val options = filter.options.entries.filter { list.contains(it.key) }
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                // Option keys are map keys and therefore unique, which makes them valid stable
                // item keys. Chips keep their identity when other selections are added or removed.
                items(options.size, key = { options[it].key }) { DgTwinChoiceFilterViewItem(options, onItemClick, it) }
            }
        }
    }
}

@Composable
private fun DgTwinFilterApplyButton(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFEAEDF0))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Minimum size keeps the button usable with a short label. When enabled is false, onClick
        // is not invoked.
        Button(
            modifier = Modifier.sizeIn(minWidth = 170.dp, minHeight = 40.dp),
            shape = RoundedCornerShape(6.dp),
            enabled = enabled,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorAccent),
                contentColor = Color.White,
            ),
        ) {
            DgTwinFilterApplyButtonLabel()
        }
    }
}
