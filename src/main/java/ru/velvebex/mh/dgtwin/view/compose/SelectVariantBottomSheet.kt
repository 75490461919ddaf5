/*
 * Renders the body of a selection sheet: a header row with a bold title and a close button,
 * followed by a scrolling list of text variants. The function holds no state of its own. It
 * reports taps to the caller through onSelection, with the tapped row's zero-based index, and
 * through onClose. It highlights the row whose index equals selectedVariantIndex, so the caller
 * must recompose it with a new index to move the highlight. A preview function supplies four
 * sample entries with the third one selected.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R

/**
 * selectedVariantIndex defaults to -1, which never equals an itemsIndexed index because those
 * start at 0, so by default no row is highlighted; an index at or beyond variants.size also
 * highlights nothing.
 */
@Composable
fun SelectVariantBottomSheet(
    title: String,
    variants: List<String>,
    selectedVariantIndex: Int = -1,
    onSelection: (selectedIndex: Int) -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Weight 1f gives the title all the width left after the 56 dp close button, so a long
            // title wraps instead of pushing the button out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            IconButton(
                modifier = Modifier.size(56.dp),
                onClick = { onClose() },
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_cross_16px),
                    contentDescription = null,
                    tint = colorResource(R.color.main_menu_icons),
                )
            }
        }
        LazyColumn(
            contentPadding = PaddingValues(bottom = 16.dp),
        ) {
            // Each variant string is used as its own item key, so the strings must be distinct,
            // because Compose lazy lists reject duplicate keys at runtime.
            itemsIndexed(
                items = variants,
                key = { _, variantName ->  variantName }
            ) { index, variantName ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clickable(onClick = { onSelection.invoke(index) })
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    val selected = index == selectedVariantIndex
                    // The same tint colours both the label and the checkmark, so a selected row
                    // shows accent-coloured text plus the icon, while every other row shows normal
                    // text and no icon.
                    val tint = if (selected) {
                        colorResource(R.color.colorAccent)
                    } else { colorResource(R.color.text_normal)
                    }
                    Text(
                        modifier = Modifier.weight(1f),
                        text = variantName,
                        color = tint,
                        fontSize = 14.sp,
                    )
                    if (selected) {
                        Icon(
                            painter = painterResource(R.drawable.ic_checkmark_10px),
                            contentDescription = null,
                            tint = tint,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun SelectVariantBottomSheetPreview() {
    val variants = listOf(
        "По возрастанию",
        "По убыванию",
        "По названию (А-Я)",
        "По названию (Я-А)",
    )
    SelectVariantBottomSheet(
        title = "Сортировка",
        variants = variants,
        selectedVariantIndex = 2,
        onSelection = {},
        onClose = {},
    )
}
